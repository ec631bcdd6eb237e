/*
 * Turns shipment attachments into repository calls. It picks local file names for downloads and
 * orders media before returning. Document downloads share one naming rule: the document name plus
 * an extension read from the URI path, or "pdf" when none is found. Media downloads are named
 * after the last URI path segment.
 */
package com.zentebex.domain.interactor

import android.net.Uri
import android.webkit.MimeTypeMap
import com.zentebex.domain.model.dto.Document
import com.zentebex.domain.model.dto.Media
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.AttachmentsRepository
import javax.inject.Inject

class AttachmentsInteractor @Inject constructor(
    private val repository: AttachmentsRepository,
) {

    suspend fun getDocuments(shipmentId: Int): Result<List<Document>> {
        return repository.getDocuments(shipmentId)
    }

    suspend fun downloadDocument(document: Document): Result<Uri> {
        val uri = Uri.parse(document.uri)
        val documentName = document.name.toString()
        // The path "/files/report.docx" gives "docx", so a document named "Invoice" saves as
        // "Invoice.docx". A path with no extension yields null or an empty string, which falls
        // back to "Invoice.pdf".
        val fileExtension =
            uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(it) }.takeIf { !it.isNullOrEmpty() }
                ?: "pdf"
        return repository.downloadAttachment("$documentName.$fileExtension", document.uri.toString())
    }

    fun downloadDocumentWithNotification(document: Document) {
        val uri = Uri.parse(document.uri)
        val documentName = document.name.toString()
        val fileExtension =
            uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(it) }.takeIf { !it.isNullOrEmpty() }
                ?: "pdf"
        // Unlike downloadDocument, this passes the parsed Uri rather than the raw string, and it
        // returns nothing to the caller.
        return repository.downloadDocumentWithNotification("$documentName.$fileExtension", uri)
    }

    suspend fun getMedia(shipmentId: Int): Result<List<Media>> {
        val result = repository.getMedia(shipmentId)

        return when (result) {
            is Result.Success -> {
                // The highest order value comes first. The sort is stable, so equal orders keep
                // the repository's sequence.
                val sortedMediaList = result.value.sortedByDescending { it.order }
                Result.Success(sortedMediaList)
            }

            is Result.Error -> Result.Error(result.error)
        }
    }

    suspend fun downloadMedia(remoteUri: String): Result<Uri> {
        val fileName = Uri.parse(remoteUri).lastPathSegment.toString()
        return repository.downloadAttachment(fileName, remoteUri)
    }
}
