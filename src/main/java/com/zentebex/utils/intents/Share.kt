/*
 * Sends a file URI through the system chooser, with a MIME type of "application/" plus the
 * extension from the URI path, so "report.pdf" gives "application/pdf".
 */
package com.zentebex.utils.intents

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.zentebex.R

private fun Context.shareFile(uri: Uri, type: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "$type/${MimeTypeMap.getFileExtensionFromUrl(uri.path)}"
    shareIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    val title = resources.getString(R.string.documentDialog_title)
    startActivity(Intent.createChooser(shareIntent, title))
}

fun Context.share(uri: Uri) {
    shareFile(uri, "application")
}
