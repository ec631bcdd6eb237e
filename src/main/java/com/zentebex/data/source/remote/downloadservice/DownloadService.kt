/*
 * Hands a file download to the system DownloadManager, which saves it in the public Downloads
 * folder and shows a completion notification.
 */
package com.zentebex.data.source.remote.downloadservice

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import javax.inject.Inject

class DownloadService @Inject constructor(
    private val application: Application
) {

    /**
     * Returns the DownloadManager id of the queued download, which can be used to query or cancel
     * it; the transfer runs outside the app.
     */
    operator fun invoke(fileName: String, fileRemoteUri: Uri): Long {
        val downloadManager =
            application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(fileRemoteUri)
            .setTitle(fileName)
            .setDescription("Downloading")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        return downloadManager.enqueue(request)
    }
}
