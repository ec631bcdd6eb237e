/*
 * Hosts the app's navigation and routes two kinds of launch intents: a notification carrying a
 * shipment id opens the main screen for that shipment, and a dynamic link opens forgot password
 * with the link's email filled in.
 */
package com.zentebex

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.zentebex.common.constants.CloudMessagingKeys

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the theme applies to the layout inflated
        // below.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Both handlers read the launch intent. A notification shipment id and a dynamic link are
        // handled independently; the shipment id only on a first start, as a restored activity
        // keeps its screens.
        if (savedInstanceState == null) handleNotificationClick()
        handleDynamicLink()
    }

    private fun handleDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val email = pendingDynamicLinkData.link?.getQueryParameter("email")
                    val action = AuthGraphDirections.actionGlobalForgotPasswordFragment().apply {
                        // A link without an email parameter gives an empty string rather than
                        // null.
                        this.email = email.orEmpty()
                    }
                    findNavController(R.id.auth_nav_host_fragment).navigate(action)
                }
            }
    }

    private fun handleNotificationClick() {
        // A missing or non-numeric extra, such as "abc", yields null and skips navigation
        // entirely.
        intent.extras?.getString(CloudMessagingKeys.SHIPMENT_ID)?.toIntOrNull()?.let { shipmentId ->
            val action = ActivityGraphDirections.actionCommonGlobalMainFragment().apply {
                this.shipmentId = shipmentId
            }
            findNavController(R.id.common_nav_host_fragment).navigate(action)
        }
    }
}
