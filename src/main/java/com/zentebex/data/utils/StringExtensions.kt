package com.zentebex.data.utils

/**
 * An empty string becomes null, so Gson leaves the field out of a request.
 */
fun String.emptyToNull(): String? = ifEmpty { null }
