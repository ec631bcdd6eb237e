/*
 * Loads the current user's shipment list and submits new shipment requests through the API, taking
 * the user id from shared preferences. Both calls are wrapped in safeApiCall and return a Result.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToShipmentsList
import com.zentebex.data.model.pojo.shipments.RequestShipmentRequest
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.ShipmentsApi
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ShipmentsRepository
import javax.inject.Inject

/**
 * Implementation of [ShipmentsRepository] interface.
 *
 * @property api [ShipmentsApi] interface.
 * @property sharedPrefs [SharedPreferencesDataSource] implementation.
 */
class ShipmentsRepositoryImpl @Inject constructor(
    private val api: ShipmentsApi,
    private val sharedPrefs: SharedPreferencesDataSource,
) : ShipmentsRepository {

    /**
     * Read from shared preferences once, on the first getShipments call, and reused for the life
     * of this instance.
     */
    private val userId : Int by lazy { sharedPrefs.getUserId() }

    override suspend fun getShipments(): Result<List<Shipment>> =
        safeApiCall { api.getShipments(userId).mapToShipmentsList() }

    override suspend fun requestShipment(
        serialNumber: String,
        originCountry: String,
        destinationCountry: String,
    ): Result<Unit> {
        // Unlike getShipments, this reads the id afresh on every request instead of using the
        // cached userId property.
        val userId = sharedPrefs.getUserId()
        val request = RequestShipmentRequest(
            serialNumber = serialNumber,
            originCountry = originCountry,
            destinationCountry = destinationCountry
        )
        // Because the result type is Unit, only success or failure reaches the caller and no
        // response data does.
        return safeApiCall {
            api.requestShipment(userId, request)
        }
    }
}
