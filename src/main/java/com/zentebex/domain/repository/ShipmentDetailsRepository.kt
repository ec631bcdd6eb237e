package com.zentebex.domain.repository

import android.net.Uri
import com.zentebex.domain.model.dto.Report
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result

/**
 * Shipment details repository.
 * Describes methods for working with shipment details and report.
 */
interface ShipmentDetailsRepository {

    /**
     * Get shipment details.
     */
    suspend fun getShipment(id: Int): Result<Shipment>

    /**
     * Get report.
     */
    suspend fun getReport(shipmentId: Int): Result<Report>

    /**
     * This takes the remote address as a String and returns the Uri of the downloaded report.
     */
    suspend fun downloadReport(name: String, remoteUri: String): Result<Uri>

    /**
     * Unlike downloadReport, this takes a Uri and returns no Result.
     */
    fun downloadReportWithNotification(name: String, remoteUri: Uri)
}
