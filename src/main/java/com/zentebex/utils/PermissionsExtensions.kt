/*
 * Checks whether a single permission is granted, and asks from a Fragment for storage-write or
 * fine-location access. Each request uses its own code from PermissionRequests, so the Fragment's
 * result callback can tell them apart.
 */
package com.zentebex.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zentebex.common.constants.PermissionRequests

fun Context.checkPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.requestStoragePermissions() {
    requestPermissions(
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        PermissionRequests.WRITE_EXTERNAL_STORAGE
    )
}

fun Fragment.requestLocationPermissions() {
    requestPermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
        PermissionRequests.ACCESS_FINE_LOCATION
    )
}
