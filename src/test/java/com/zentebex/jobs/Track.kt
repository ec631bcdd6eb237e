package com.zentebex.jobs

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.zentebex.AppHost
import com.zentebex.MainActivity
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.ui.main.track.shipments.adapter.ShipmentsAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the shipment jobs share: the list of the stored user, a shipment's details, intents and downloads. */
internal object Track {

    /**
     * Launches the app for the user stored (no notification proposal) and waits for the list.
     * FileProvider keeps the roots it read in a static cache; a device's app keeps one files
     * directory, but each Robolectric test has its own, so the cache of an earlier test is dropped.
     */
    fun list(): MainActivity {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        val activity = AppHost.launch()
        AppHost.waitFor { shipments(activity).isNotEmpty() }
        return activity
    }

    fun shipments(activity: Activity): List<Shipment> =
        (activity.findViewById<RecyclerView>(R.id.rvShipments)?.adapter as? ShipmentsAdapter)?.currentList.orEmpty()

    /** The list row of [serial], scrolled into view. */
    fun row(activity: Activity, serial: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.rvShipments)
        val position = shipments(activity).indexOfFirst { it.serialNumber == serial }
        list.scrollToPosition(position)
        AppHost.settle(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the row of [serial] and waits for the details the server sends. */
    fun details(activity: Activity, serial: String) {
        row(activity, serial).performClick()
        AppHost.waitFor { activity.findViewById<View>(R.id.cvShipmentDetails)?.isShown == true }
    }

    fun nav(activity: Activity): NavController = Navigation.findNavController(activity, R.id.main_nav_host_fragment)

    /**
     * Pulls the list down, as a finger does, and lets go. The layout calls its listener when its
     * spinner animation ends, which Robolectric does not draw: the end is given by hand.
     */
    fun pull(activity: Activity) {
        activity.findViewById<RecyclerView>(R.id.rvShipments).scrollToPosition(0)
        AppHost.settle(100)
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.laySwipeToRefresh)
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, layout.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * 40)
        touch(MotionEvent.ACTION_UP, 410f)
        check(layout.isRefreshing)
        val end = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (end.get(layout) as Animation.AnimationListener).onAnimationEnd(null)
    }

    /** Taps the item [text] of the dialog showing. */
    fun pick(text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var item = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        AppHost.settle(100)
    }

    /** The next activity the app starts. */
    fun started(activity: Activity): Intent {
        var intent: Intent? = null
        AppHost.waitFor { shadowOf(activity.application).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The URIs handed to the DownloadManager. */
    fun downloads(): List<String> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.query(DownloadManager.Query()).use { rows ->
            generateSequence { if (rows.moveToNext()) rows.getString(rows.getColumnIndex(DownloadManager.COLUMN_URI)) else null }.toList()
        }
    }

    /** Gives the stored user access to a shipment on the server. */
    fun grant(serial: String, origin: String, destination: String) {
        val prefs = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())
        val body = JsonObject().apply {
            addProperty("serialNumber", serial); addProperty("originCountry", origin); addProperty("destinationCountry", destination)
        }
        AppHost.post("/api/users/${prefs.userId}/shipments/access", body, prefs.userToken)
    }
}
