/*
 * Opens a PDF in a Custom Tab through the Google Docs online viewer, URL-encoding the PDF address
 * into the viewer's url parameter.
 */
package com.zentebex.utils.view

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.zentebex.R

fun Context.openPdf(uriString: String) {
    val uri = Uri.parse("https://docs.google.com/viewerng/viewer?url=${Uri.encode(uriString)}")
    val customTabsIntent = CustomTabsIntent.Builder()
        .setToolbarColor(resources.getColor(R.color.colorMainRed))
        .build()
    customTabsIntent.launchUrl(this, uri)
}
