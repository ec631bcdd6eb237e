/*
 * Computes shipment progress from pickup and delivery date strings. It also counts the days from
 * now until delivery, and it loads the shipment's route points from the repository.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.model.dto.Point
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ProgressStatusRepository
import com.zentebex.domain.utils.date.calculateProgress
import com.zentebex.domain.utils.date.getCurrentDate
import com.zentebex.domain.utils.date.getDaysDiff
import com.zentebex.domain.utils.date.toDate
import javax.inject.Inject

class ProgressStatusInteractor @Inject constructor(private val repository: ProgressStatusRepository) {

    suspend fun getPoints(shipmentId: Int): Result<List<Point>> {
        return repository.getPoints(shipmentId)
    }

    fun getProgress(pickupDate: String, deliveryDate: String): Int {
        // A fractional result such as 0.456 becomes 45, since toInt truncates rather than rounds.
        return (calculateProgress(pickupDate.toDate(), deliveryDate.toDate()) * 100).toInt()
    }

    fun getEstimatedArrival(deliveryDate: String): Int {
        // The current date is the first argument and the parsed delivery date the second.
        return getDaysDiff(getCurrentDate(), deliveryDate.toDate())
    }
}
