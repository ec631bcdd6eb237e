/*
 * Finds a shipment's report record and starts its download. The file name is the report name plus
 * the extension of the report URI's path. Both download methods fetch the report first. If that
 * lookup fails, they return its error unchanged and make no repository download call.
 */
package com.zentebex.domain.interactor

import android.net.Uri
import android.webkit.MimeTypeMap

import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ShipmentDetailsRepository

import javax.inject.Inject

class ShipmentDetailsInteractor @Inject constructor(
    private val repository: ShipmentDetailsRepository
) {
    suspend fun getShipment(id: Int) = repository.getShipment(id)

    suspend fun getReport(shipmentId: Int) = repository.getReport(shipmentId)

    suspend fun downloadReport(shipmentId: Int): Result<Uri> =
        when (val reportResult = getReport(shipmentId)) {
            is Result.Error -> reportResult
            is Result.Success -> {
                val report = reportResult.value
                // Falls back to pdf when the report path has no extension
                val fileName =
                    "${report.name}.${MimeTypeMap.getFileExtensionFromUrl(Uri.parse(report.uri).path).ifEmpty { "pdf" }}"
                // For example, a report named q1 whose URI path is /docs/r.xlsx gives q1.xlsx. The
                // repository's Result is returned as it is.
                repository.downloadReport(fileName, report.uri)
            }
        }

    suspend fun downloadReportWithNotification(shipmentId: Int): Result<Unit> =
        when (val reportResult = getReport(shipmentId)) {
            is Result.Error -> reportResult
            is Result.Success -> reportResult.value.let { report ->
                val uri = Uri.parse(report.uri)
                val fileName =
                    "${report.name}.${MimeTypeMap.getFileExtensionFromUrl(uri.path).ifEmpty { "pdf" }}"
                // The outcome of this call is not checked, so Success is returned whenever the
                // report lookup succeeded.
                repository.downloadReportWithNotification(fileName, uri)
                Result.Success(Unit)
            }
        }
}
