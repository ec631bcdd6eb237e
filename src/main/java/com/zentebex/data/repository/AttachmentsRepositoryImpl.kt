/*
 * Serves shipment attachments by pairing a remote API with a local file store. Media and document
 * lists are fetched and mapped to domain models inside safeApiCall, which hands back a Result
 * instead of letting the call throw. Attachment downloads check local storage first and reach the
 * network only on a miss.
 */
package com.zentebex.data.repository

import android.net.Uri

import com.zentebex.data.mapper.mapToDocumentsList
import com.zentebex.data.mapper.mapToPhotosList
import com.zentebex.data.source.local.FileDataSource
import com.zentebex.data.source.remote.api.AttachmentsApi
import com.zentebex.data.source.remote.downloadservice.DownloadService
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.Document
import com.zentebex.domain.model.dto.Media
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.AttachmentsRepository

import javax.inject.Inject

class AttachmentsRepositoryImpl @Inject constructor(
    private val api: AttachmentsApi,
    private val downloadService: DownloadService,
    private val fileDataSource: FileDataSource
) : AttachmentsRepository {

    override suspend fun getMedia(shipmentId: Int): Result<List<Media>> =
        safeApiCall { api.getMedia(shipmentId).mapToPhotosList() }

    override suspend fun getDocuments(shipmentId: Int): Result<List<Document>> =
        safeApiCall { api.getDocuments(shipmentId).mapToDocumentsList() }


    override suspend fun downloadAttachment(name: String, remoteUri: String): Result<Uri> {
        // The cache lookup uses only the name, so any two attachments with the same name resolve
        // to one stored file.
        val fileFromCache = fileDataSource.getFileUriIfExists(name)
        return when (fileFromCache) {
            null -> {
                when (val result = safeApiCall { api.downloadAttachment(remoteUri).byteStream() }) {
                    is Result.Success -> {
                        // The stream is saved outside safeApiCall, so an exception while writing
                        // is not wrapped into Result.Error.
                        val fileUri = fileDataSource.saveStreamInternalStorage(name, result.value)
                        Result.Success(fileUri)
                    }
                    is Result.Error -> result
                }
            }
            else -> Result.Success(fileFromCache)
        }
    }

    /**
     * Hands the work to the download service; nothing is returned to the caller.
     */
    override fun downloadDocumentWithNotification(name: String, uri: Uri) {
        downloadService.invoke(name, uri)
    }
}
