/*
 * Signs in, opens Settings and then Instructions, and checks under Robolectric that the demo video
 * screen sets a fixed path on its VideoView and starts it. It then checks that Back returns to
 * Settings. The notification proposal is switched off first so launch shows no dialog. Every tap
 * is followed by settle so navigation completes before the destination is read.
 */
package com.zentebex.jobs

import android.view.View
import android.widget.VideoView
import androidx.navigation.Navigation
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** Job 19: Instructions plays the demo video; back returns to settings. */
@RunWith(RobolectricTestRunner::class)
class DemoVideoTest {

    @Test
    fun instructionsPlaysDemoVideoAndBackReturns() {
        AppHost.signIn("anna.keller@example.com")
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        val activity = AppHost.launch()
        val nav = Navigation.findNavController(activity, R.id.main_nav_host_fragment)
        activity.findViewById<View>(R.id.ivSettings).performClick()
        AppHost.settle(300)
        activity.findViewById<View>(R.id.ctiv_instructions).performClick()
        AppHost.settle(300)
        assertEquals(R.id.demoVideoFragment, nav.currentDestination?.id)
        // ShadowVideoView records the path that was set and the last playback call. START
        // therefore shows that start() was called, not that any frames played.
        val video = shadowOf(activity.findViewById<VideoView>(R.id.videoView))
        assertEquals("https://cdn.example/demo_video.mp4", video.videoPath)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        activity.findViewById<View>(R.id.btnBack).performClick()
        AppHost.settle(300)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
