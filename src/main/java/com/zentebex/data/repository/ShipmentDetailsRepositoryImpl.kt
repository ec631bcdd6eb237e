/*
 * Fetches one shipment and its report by id through the API and maps the responses into domain
 * models. It also fetches report files, either directly or through a download service. Each
 * network call goes through safeApiCall, so callers receive a Result rather than the call
 * throwing. For a direct download, the response stream is passed to the file data source, which
 * stores it in internal storage and yields a local Uri. The notification variant hands off
 * entirely to the download service and returns nothing.
 */
package com.zentebex.data.repository

import android.net.Uri
import com.zentebex.data.mapper.mapToReport
import com.zentebex.data.mapper.mapToShipment
import com.zentebex.data.source.local.FileDataSource
import com.zentebex.data.source.remote.api.ShipmentDetailsApi
import com.zentebex.data.source.remote.downloadservice.DownloadService
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.Report
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ShipmentDetailsRepository
import javax.inject.Inject

/**
 * Implementation of [ShipmentDetailsRepository] interface.
 *
 * @property api [ShipmentDetailsApi] interface.
 * @property downloadService [DownloadService] component for downloading shipment reports.
 * @property fileDataSource [FileDataSource] implementation.
 */
class ShipmentDetailsRepositoryImpl @Inject constructor(
    private val api: ShipmentDetailsApi,
    private val downloadService: DownloadService,
    private val fileDataSource: FileDataSource,
) : ShipmentDetailsRepository {

    override suspend fun getShipment(id: Int): Result<Shipment> =
        safeApiCall {
            api.getShipment(id).mapToShipment()
        }

    override suspend fun getReport(shipmentId: Int): Result<Report> =
        safeApiCall {
            api.getReport(shipmentId).mapToReport()
        }

    /**
     * Only getting the byte stream runs inside safeApiCall; an Error from that step is returned
     * unchanged and nothing is written to storage.
     */
    override suspend fun downloadReport(name: String, remoteUri: String): Result<Uri> =
        when (val result = safeApiCall { api.downloadReport(remoteUri).byteStream() }) {
            is Result.Success -> {
                // The use block closes the response stream once saving finishes or throws, so the
                // stream is not left open after the copy.
                val uri = result.value.use {
                    fileDataSource.saveStreamInternalStorage(
                        name = name,
                        stream = it
                    )
                }
                Result.Success(uri)
            }
            is Result.Error -> result
        }

    override fun downloadReportWithNotification(
        name: String,
        remoteUri: Uri
    ) {
        // Returns at once with no Result, so progress and outcome of this download are not
        // reported back through this repository.
        downloadService.invoke(name, remoteUri)
    }
}
