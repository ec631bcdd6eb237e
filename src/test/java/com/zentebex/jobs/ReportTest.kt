/*
 * Signs in a seeded user, opens shipment H145-20931 from the list and drives the three report
 * actions through one helper. That helper clicks the report row and picks an entry by its label.
 * Open must start a view intent on the hosted viewer. Share must write the server's PDF into
 * filesDir and offer it through the FileProvider. Download must wait on the storage permission,
 * showing a snackbar when denied and starting the download once granted.
 */
package com.zentebex.jobs

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.utils.view.openPdf
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 10: the report of a shipment: Open, Share and Download. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    @Test
    fun openShareAndDownloadTheReport() {
        val app = RuntimeEnvironment.getApplication()
        val url = "${AppHost.server.baseUrl()}/files/report-1.pdf"
        AppHost.signIn("anna.keller@example.com")
        val activity = Track.list()
        Track.details(activity, "H145-20931")
        fun choose(item: String) = AppHost.click(activity, R.id.layDownloadReport).also { Track.pick(item) }

        choose("Open")
        val view = Track.started(activity)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://docs.google.com/viewerng/viewer?url=${Uri.encode(url)}", view.dataString)
        // An address with its own query reaches the viewer whole.
        activity.openPdf("$url?version=2&lang=en")
        assertEquals("$url?version=2&lang=en", Track.started(activity).data!!.getQueryParameter("url"))

        choose("Share")
        val chooser = Track.started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.zentebex.fileprovider", uri.authority)
        assertEquals("H145-20931 shipment report.pdf", uri.lastPathSegment)
        val saved = File(app.filesDir, uri.lastPathSegment!!).readBytes()
        // The relative path resolves from the test's working directory, and the shared copy must
        // match it byte for byte.
        assertArrayEquals(File("stubs/server/data/files/report-1.pdf").readBytes(), saved)

        // Without the storage permission the system's request is shown; refused, a snackbar;
        // granted, the download.
        fun answer(result: Int) {
            val request = Track.started(activity)
            assertEquals(listOf(WRITE_EXTERNAL_STORAGE), request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
            // The reply has the shape of the platform permission activity's answer: RESULT_OK plus
            // the names and results extras, here holding a single result.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(WRITE_EXTERNAL_STORAGE))
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
            AppHost.settle(300)
        }
        choose("Download")
        answer(PackageManager.PERMISSION_DENIED)
        AppHost.waitForSnackbar(activity, "Storage permission is needed to save the file")
        assertEquals(emptyList<String>(), Track.downloads())

        choose("Download")
        // The grant is set before the answer, so any check of the permission after the reply
        // already sees it.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        answer(PackageManager.PERMISSION_GRANTED)
        AppHost.waitFor { Track.downloads().isNotEmpty() }
        assertEquals(listOf(url), Track.downloads())
        assertEquals("Downloading…", ShadowToast.getTextOfLatestToast())
    }
}
