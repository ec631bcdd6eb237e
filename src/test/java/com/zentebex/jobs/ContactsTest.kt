/*
 * Drives the signed-in main screen through Settings to Help under Robolectric and checks the two
 * support contacts, one contact's photo, and what a tap on a contact starts. openHelp signs in and
 * switches off the notification proposal so launch shows no proposal dialog. It then navigates and
 * waits for the list to fill. install registers a fake activity with the package manager so the
 * intent the app builds resolves to it. The two tests differ in which package is installed: one
 * gets the messenger intent, the other the store page.
 */
package com.zentebex.jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentebex.AppHost
import com.zentebex.MainActivity
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 18: Help lists the support contacts; a tap opens WhatsApp, or the store without it. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    private fun openHelp(): Pair<MainActivity, RecyclerView> {
        AppHost.signIn("anna.keller@example.com")
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        val activity = AppHost.launch()
        activity.findViewById<View>(R.id.ivSettings).performClick()
        AppHost.settle(300)
        activity.findViewById<View>(R.id.ctiv_help).performClick()
        AppHost.settle(300)
        val list = activity.findViewById<RecyclerView>(R.id.rvContacts)
        // The list fills asynchronously, so the wait polls until both contacts are in the adapter.
        // The destination check confirms the Help tap really reached the contacts screen.
        AppHost.waitFor { list.adapter?.itemCount == 2 }
        assertEquals(R.id.contactsFragment, Navigation.findNavController(activity, R.id.main_nav_host_fragment).currentDestination?.id)
        return activity to list
    }

    /** Makes an app of [pkg] answer [filter], as if it were installed. */
    private fun install(pkg: String, filter: IntentFilter) {
        // The activity class name is made up from pkg; only the package and the filter matter for
        // resolving the intent.
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(component)
            // CATEGORY_DEFAULT is added because implicit intents passed to startActivity only
            // match filters carrying that category. The filter object is changed in place.
            addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    @Test
    fun contactsShownAndTapOpensWhatsApp() {
        val (activity, list) = openHelp()
        val screen = AppHost.screen(activity)
        assertTrue(screen, screen.contains("Laura Mendes") && screen.contains("laura.mendes@example.com"))
        assertTrue(screen, screen.contains("Jonas Weber") && screen.contains("jonas.weber@example.com"))
        val item = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The Fresco controller's string form includes the image URI, so contains checks which
        // photo the second row loads.
        assertTrue(item.findViewById<SimpleDraweeView>(R.id.ivPhoto).controller.toString().contains("/contact-2.png"))
        // With a package answering ACTION_SEND of text/plain installed, the tap must start an
        // intent aimed at that package with a "jid" extra.
        install("com.whatsapp", IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        item.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.whatsapp", intent.`package`)
        assertEquals("4915112345678@s.whatsapp.net", intent.getStringExtra("jid"))
    }

    @Test
    fun withoutWhatsAppTapOpensTheStore() {
        val (activity, list) = openHelp()
        // Only a market: handler is installed in this test, so the tap falls back to a VIEW intent
        // for the store's details page of com.whatsapp.
        install("com.android.vending", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("market") })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=com.whatsapp"), intent.data)
    }
}
