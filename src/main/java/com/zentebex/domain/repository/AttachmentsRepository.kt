/*
 * Declares suspending, Result-wrapped loads of a shipment's documents and media and of one named
 * attachment as a Uri, plus a non-suspending download that takes a Uri and returns nothing.
 */
package com.zentebex.domain.repository

import android.net.Uri
import com.zentebex.domain.model.dto.Document
import com.zentebex.domain.model.dto.Media
import com.zentebex.domain.model.result.Result

/**
 * Attachments repository.
 * Описываем методы для работы с вложениями (фото/видео и документы)
 */
interface AttachmentsRepository {

    suspend fun getDocuments(shipmentId: Int): Result<List<Document>>

    suspend fun getMedia(shipmentId: Int):  Result<List<Media>>

    suspend fun downloadAttachment(name: String, remoteUri: String): Result<Uri>

    fun downloadDocumentWithNotification(name: String, uri: Uri)
}
