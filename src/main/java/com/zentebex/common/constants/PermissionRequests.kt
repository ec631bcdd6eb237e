/*
 * Request codes for permission prompts; the two differ so their results can be told apart.
 */
package com.zentebex.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class PermissionRequests {
    companion object {
        const val WRITE_EXTERNAL_STORAGE = 1001
        const val ACCESS_FINE_LOCATION = 1002
    }
}
