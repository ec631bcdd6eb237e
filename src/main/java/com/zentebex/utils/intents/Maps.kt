/*
 * Opens a search for a place in any app that handles geo URIs, or shows a toast when no app can;
 * the second variant also asks for zoom level 15.
 */
package com.zentebex.utils.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zentebex.R
import com.zentebex.utils.view.toast

fun Context.openMaps(location: String) {
    // Uri.encode escapes spaces and symbols so the whole text stays one q parameter.
    val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(location)}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

    if (mapIntent.resolveActivity(packageManager) != null) {
        startActivity(mapIntent)
    } else {
        toast(R.string.maps_apps_error)
    }
}

fun Context.openMapsWithZoom(location: String) {
    val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(location)}&z=15")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

    if (mapIntent.resolveActivity(packageManager) != null) {
        startActivity(mapIntent)
    } else {
        toast(R.string.maps_apps_error)
    }
}
