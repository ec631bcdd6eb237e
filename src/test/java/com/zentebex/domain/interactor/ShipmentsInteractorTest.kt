/*
 * Checks that ShipmentsInteractor refuses a shipment request with any empty field before calling
 * the repository. The anonymous repository records each serial number it is asked for in
 * requested, so an empty list shows no request went out.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ShipmentsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ShipmentsInteractorTest {

    private val requested = mutableListOf<String>()
    private val interactor = ShipmentsInteractor(object : ShipmentsRepository {
        override suspend fun getShipments(): Result<List<Shipment>> = Result.Success(emptyList())

        override suspend fun requestShipment(
            serialNumber: String,
            originCountry: String,
            destinationCountry: String
        ): Result<Unit> = Result.Success(Unit).also { requested += serialNumber }
    })

    @Test
    fun aRequestWithAnEmptyFieldIsNotSent() = runBlocking {
        // Each triple blanks one of serial number, origin and destination in turn.
        for (fields in listOf(listOf("", "DE", "FR"), listOf("SN-1", "", "FR"), listOf("SN-1", "DE", ""))) {
            assertEquals(
                Result.Error(ApplicationErrors.EmptyFields),
                interactor.requestShipment(fields[0], fields[1], fields[2])
            )
        }
        assertEquals(emptyList<String>(), requested)

        // With all three fields filled, the request passes through and is recorded once.
        assertEquals(Result.Success(Unit), interactor.requestShipment("SN-1", "DE", "FR"))
        assertEquals(listOf("SN-1"), requested)
    }
}
