package com.zentebex.domain.model.dto.constants

/**
 * The values the server sends in Media.type.
 */
enum class MediaType(val value: String) {
    IMAGE("image"),
    VIDEO("video")
}
