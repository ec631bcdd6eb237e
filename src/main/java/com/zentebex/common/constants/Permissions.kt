/*
 * Aliases of the platform permission strings for fine location and writing external storage,
 * paired by name with PermissionRequests.
 */
package com.zentebex.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class Permissions {
    companion object {
        const val ACCESS_FINE_LOCATION = android.Manifest.permission.ACCESS_FINE_LOCATION
        const val WRITE_EXTERNAL_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
