package com.zentebex.data.source.remote.firebase

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import javax.inject.Inject

class DynamicLinksSource @Inject constructor() {

    /**
     * A dynamic link that opens the app on the forgot-password screen. Its deep link carries the
     * email as the "email" query parameter, which MainActivity reads back.
     */
    suspend fun getDynamicLink(email: String): Uri {
        val deepLink = Uri.parse("$DOMAIN_URI_PREFIX/forgot-password").buildUpon()
            .appendQueryParameter("email", email)
            .build()
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(deepLink)
            .setDomainUriPrefix(DOMAIN_URI_PREFIX)
            .buildDynamicLink()
            .uri
    }

    private companion object {
        // The host of the app's VIEW intent filter.
        const val DOMAIN_URI_PREFIX = "https://zentebex.page.link"
    }
}
