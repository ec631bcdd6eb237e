/*
 * Tries a WhatsApp send intent aimed at one phone number, then falls back to the store app and
 * then to the web store page.
 */
package com.zentebex.utils.intents

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openWhatsApp(mobilePhone: String) {
    // Only plus signs are removed; spaces or dashes stay in the number that forms the jid.
    val mobile = mobilePhone.replace("+", "")
    
    val appPackageName = "com.whatsapp"

    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
    val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
    val directIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        setPackage(appPackageName)
        putExtra(Intent.EXTRA_TEXT, "Hello, ")
        putExtra("jid", "$mobile@s.whatsapp.net")
    }

    // startActivity returns Unit, which is non-null, so each elvis branch runs only when the
    // intent before it did not resolve; if none resolves, nothing happens.
    directIntent.takeIf { it.resolveActivity(packageManager) != null }
        ?.let { startActivity(it) }
        ?: marketIntent.takeIf { it.resolveActivity(packageManager) != null }
            ?.let { startActivity(it) }
            ?: storeIntent.takeIf { it.resolveActivity(packageManager) != null }
                ?.let { startActivity(it) }
}
