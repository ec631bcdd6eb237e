/*
 * Checks the photo tab of the attachments page under Robolectric. The first test covers a
 * three-item grid whose first cell is a video with a poster and a play icon. A tap opens the
 * PopupDialogBuilder slider, tagged "gallery_dialog", at the tapped position, and the slider's
 * share writes the file into filesDir for a FileProvider chooser. The second test drives the
 * adapter directly. It checks that rebinding a holder clears the play icon and that an item
 * inserted in front shifts positions so a tap opens the matching slider page. It also checks that
 * a FragmentFactory can rebuild the slider as a restore would.
 */
package com.zentebex.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.view.SimpleDraweeView
import com.qualalin.app.library.PopupDialogBuilder
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.ui.main.track.attachments.media.AttachmentMediaFragment
import com.zentebex.ui.main.track.attachments.media.adapter.AttachmentMediaAdapter
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 14: the media grid, the slider popup at the tapped item and its share. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {

    @Test
    fun gridSliderAndShare() {
        AppHost.signIn("anna.keller@example.com")
        val activity = Track.list()
        Track.details(activity, "H145-20931")
        AppHost.click(activity, R.id.btnDocuments)
        AppHost.click(activity, R.id.tvTabPhoto)
        // The grid is reached through two taps and fills asynchronously. The wait therefore both
        // finds the list and counts its three items, and the settle lets the holders bind.
        AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.rvMedia)?.adapter?.itemCount == 3 }
        val grid = activity.findViewById<RecyclerView>(R.id.rvMedia)
        AppHost.settle(100)

        // The highest order first: the video, with its poster and the play icon.
        fun item(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView
        // Fresco's controller string includes the image URI, so contains checks which file each
        // cell loads.
        fun image(position: Int) = item(position).findViewById<SimpleDraweeView>(R.id.ivMedia).controller.toString()
        assertTrue(item(0).findViewById<View>(R.id.ivPlay).isShown)
        assertTrue(image(0), image(0).contains("/files/poster-1.png"))
        assertFalse(item(1).findViewById<View>(R.id.ivPlay).isShown)
        assertTrue(image(1), image(1).contains("/files/media-2.png"))

        // Tapping the second cell must open the slider at index 1, the same order as the grid.
        item(1).performClick()
        AppHost.settle(300)
        val page = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AttachmentMediaFragment>().single()
        // The slider is a child fragment of the media page, found by its tag. requireDialog throws
        // if the fragment has no dialog.
        val popup = page.childFragmentManager.findFragmentByTag("gallery_dialog") as PopupDialogBuilder
        val dialog = popup.requireDialog()
        assertTrue(dialog.isShowing)
        assertEquals(1, dialog.findViewById<ViewPager2>(R.id.km_viewPager).currentItem)

        dialog.findViewById<View>(R.id.km_iv_share).performClick()
        val chooser = Track.started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.zentebex.fileprovider", uri.authority)
        val saved = File(RuntimeEnvironment.getApplication().filesDir, uri.lastPathSegment!!).readBytes()
        // The shared bytes must equal the stub file of the tapped item, which shows the share used
        // the slider's current page.
        assertArrayEquals(File("stubs/server/data/files/media-2.png").readBytes(), saved)
    }

    @Test
    fun gridRebindsAndMovesItemsAndTheSliderCanBeRestored() {
        AppHost.signIn("anna.keller@example.com")
        val activity: FragmentActivity = Track.list()
        Track.details(activity, "H145-20931")
        AppHost.click(activity, R.id.btnDocuments)
        AppHost.click(activity, R.id.tvTabPhoto)
        AppHost.waitFor { activity.findViewById<RecyclerView>(R.id.rvMedia)?.adapter?.itemCount == 3 }
        val grid = activity.findViewById<RecyclerView>(R.id.rvMedia)
        val adapter = grid.adapter as AttachmentMediaAdapter

        // A holder that showed the video and is bound to an image loses the play icon.
        val holder = adapter.createViewHolder(grid, 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.ivPlay).visibility)

        // An item put first moves the others without a rebind; a tap opens the slider at the tapped place.
        adapter.submitList(listOf(adapter.currentList[1].copy(id = 99)) + adapter.currentList)
        AppHost.settle(300)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.settle(300)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<AttachmentMediaFragment>().single()
        val dialog = (page.childFragmentManager.findFragmentByTag("gallery_dialog") as PopupDialogBuilder).requireDialog()
        assertEquals(2, dialog.findViewById<ViewPager2>(R.id.km_viewPager).currentItem)
        dialog.findViewById<View>(R.id.km_iv_close).performClick()
        AppHost.settle()
        // Tapping the close icon dismisses the slider's dialog.
        assertFalse(dialog.isShowing)

        // A fragment manager restoring the slider (after a rotation) makes it as it makes any fragment.
        assertTrue(FragmentFactory().instantiate(page.requireContext().classLoader, PopupDialogBuilder::class.java.name) is PopupDialogBuilder)
    }
}
