/*
 * Request code that identifies an image picker result as a compile-time constant.
 */
package com.zentebex.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class ActivityResultCodes {
    companion object {
        const val IMAGE_PICKER = 1001
    }
}
