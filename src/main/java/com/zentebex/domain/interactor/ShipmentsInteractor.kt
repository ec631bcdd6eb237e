/*
 * Sends shipment listing and shipment requests to the repository. Before a request it checks for
 * blank fields, and it turns pickup-to-delivery progress into a whole percentage.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ShipmentsRepository
import com.zentebex.domain.utils.date.calculateProgress
import com.zentebex.domain.utils.date.toDate
import com.zentebex.domain.utils.validation.isFieldsNullOrEmpty

import javax.inject.Inject

class ShipmentsInteractor @Inject constructor(private val repository: ShipmentsRepository) {
    suspend fun getShipments() = repository.getShipments()

    /**
     * The fraction from calculateProgress is multiplied by 100 and truncated toward zero, so 0.456
     * gives 45.
     */
    fun getProgress(
        pickupDate: String,
        deliveryDate: String
    ): Int = (calculateProgress(pickupDate.toDate(), deliveryDate.toDate()) * 100).toInt()

    suspend fun requestShipment(
        serialNumber: String,
        originCountry: String,
        destinationCountry: String
    ): Result<Unit> =
        if (isFieldsNullOrEmpty(serialNumber, originCountry, destinationCountry))
            /**
             * When isFieldsNullOrEmpty returns true, EmptyFields is returned and the repository is
             * never called.
             */
            Result.Error(ApplicationErrors.EmptyFields)
        else repository.requestShipment(serialNumber, originCountry, destinationCountry)
}
