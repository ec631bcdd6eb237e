/*
 * Holds the four string codes for a point's status as constants, inside an annotation kept only in
 * source.
 */
package com.zentebex.domain.model.dto.constants

@Retention(AnnotationRetention.SOURCE)
public annotation class PointStatus {
    public companion object {
        public const val STATUS_CURRENT: String = "current"
        public const val STATUS_DONE: String = "done"
        public const val STATUS_INCIDENT: String = "incident"
        public const val STATUS_UNDONE: String = "undone"
    }
}
