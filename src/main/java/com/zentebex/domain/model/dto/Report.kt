/*
 * Named report found at a uri; both fields are non-null.
 */
package com.zentebex.domain.model.dto

data class Report(
    val name: String,
    val uri: String
)
