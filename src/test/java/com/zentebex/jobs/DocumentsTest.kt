/*
 * Checks the documents page of a shipment against the stub server under Robolectric. The first
 * test loads two documents and checks that a permission result arriving with nothing pending
 * starts no download. It then shares one document, as a chooser around a FileProvider URI to a
 * copy of the file in filesDir, and downloads the other once storage permission is granted. The
 * second test uses a freshly signed-up user whose shipment has no documents and expects the
 * no-attachments card.
 */
package com.zentebex.jobs

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.ui.main.track.attachments.documents.AttachmentDocumentsFragment
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 13: the documents of a shipment: Share and Download; the no-attachments card. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {

    /**
     * A getter, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun shareAndDownloadADocument() {
        AppHost.signIn("anna.keller@example.com")
        val activity = Track.list()
        Track.details(activity, "H145-20931")
        AppHost.click(activity, R.id.btnDocuments)
        val list = activity.findViewById<RecyclerView>(R.id.rvDocuments)
        // Waits until both documents are in the adapter, then settles so the rows are bound before
        // the screen text is read.
        AppHost.waitFor { list.adapter?.itemCount == 2 }
        AppHost.settle(100)
        val screen = AppHost.screen(activity)
        listOf("tvSerialNumber: #H145-20931", "tvDocumentName: Commercial invoice", "tvFileName: invoice.pdf",
            "tvDocumentName: Bill of lading", "tvFileName: bill-of-lading.pdf",
        ).forEach { assertTrue(screen, screen.contains("text $it")) }
        // A page re-created while the system asked for the permission gets the answer with no document to resume.
        val page = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AttachmentDocumentsFragment>().single()
        page.onRequestPermissionsResult(1001, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // No download is recorded, so a grant that arrives with no pending document is ignored
        // rather than starting one.
        assertEquals(emptyList<String>(), Track.downloads())

        // Taps the row, lets its menu appear, then picks the named entry.
        fun choose(position: Int, item: String) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            AppHost.settle(100)
            Track.pick(item)
        }

        choose(0, "Share")
        val chooser = Track.started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's EXTRA_STREAM
        // holds the file URI.
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.zentebex.fileprovider", uri.authority)
        // The shared file is named after the document's display name plus the extension, not after
        // the server file name.
        assertEquals("Commercial invoice.pdf", uri.lastPathSegment)
        // The URI's last segment names a file written into filesDir, whose bytes must equal the
        // stub server's source file.
        val saved = File(app.filesDir, uri.lastPathSegment!!).readBytes()
        assertArrayEquals(File("stubs/server/data/files/invoice.pdf").readBytes(), saved)

        // Granting WRITE_EXTERNAL_STORAGE up front lets Download proceed without a permission
        // request.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        choose(1, "Download")
        AppHost.waitFor { Track.downloads().isNotEmpty() }
        // The recorded download is the server's absolute URL for the file, and a toast reports
        // that the download started.
        assertEquals(listOf("${AppHost.server.baseUrl()}/files/bill-of-lading.pdf"), Track.downloads())
        assertEquals("Downloading…", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shipmentWithoutDocumentsShowsTheCard() {
        AppHost.signUpFresh()
        Track.grant("EC135-30418", "France", "Italy")
        val activity = Track.list()
        Track.details(activity, "EC135-30418")
        AppHost.click(activity, R.id.btnDocuments)
        AppHost.waitFor { activity.findViewById<View>(R.id.rvDocuments) != null }
        // The card sits in the page beside the list, so it is found through the list's parent
        // view. The wait covers the empty result arriving after the layout exists.
        val page = activity.findViewById<View>(R.id.rvDocuments).parent as View
        AppHost.waitFor { page.findViewById<View>(R.id.cvNoAttachments).isShown }
        assertTrue(AppHost.screen(activity).contains("text tvDocumentName: There are no attachments yet"))
    }
}
