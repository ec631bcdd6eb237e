/*
 * Tests the filtering and sorting of ShipmentsViewModel over an in-memory repository. The
 * repository returns three shipments in the order B-120, A-300, C-210. The @Before step loads
 * them, and every test then reads the serial numbers currently posted.
 */
package com.zentebex.ui.main.track.shipments

import android.os.Looper
import com.zentebex.domain.interactor.ShipmentsInteractor
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ShipmentsRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShipmentsViewModelTest {

    private val repository = object : ShipmentsRepository {
        // The list is deliberately unsorted, so the first sort visibly reorders it.
        override suspend fun getShipments(): Result<List<Shipment>> =
            Result.Success(listOf("B-120", "A-300", "C-210").map { Shipment(serialNumber = it) })

        override suspend fun requestShipment(
            serialNumber: String,
            originCountry: String,
            destinationCountry: String
        ): Result<Unit> = Result.Success(Unit)
    }
    private val viewModel = ShipmentsViewModel(ShipmentsInteractor(repository))

    /**
     * The !! fails if loading has not posted a value yet.
     */
    private fun shown() = viewModel.shipments.value!!.peekContent().map { it.serialNumber }

    @Before
    fun load() {
        viewModel.getShipments()
        // Idling the main looper runs the work that loading queued, so the list is set before any
        // test acts on it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun filterKeepsSerialNumbersContainingTheText() {
        // Matching is by substring. "20" is found only in B-120, "0" in all three, and "X" in
        // none, while "" brings back the full list.
        viewModel.filter("20")
        assertEquals(listOf("B-120"), shown())
        viewModel.filter("0")
        assertEquals(listOf("B-120", "A-300", "C-210"), shown())
        viewModel.filter("X")
        assertEquals(emptyList<String>(), shown())
        viewModel.filter("")
        assertEquals(listOf("B-120", "A-300", "C-210"), shown())
    }

    @Test
    fun sortIsAscendingFirstThenToggles() {
        // The first sort is ascending by serial number, and each later call reverses the order.
        viewModel.sortShipments()
        assertEquals(listOf("A-300", "B-120", "C-210"), shown())
        viewModel.sortShipments()
        assertEquals(listOf("C-210", "B-120", "A-300"), shown())
        viewModel.sortShipments()
        assertEquals(listOf("A-300", "B-120", "C-210"), shown())
    }

    @Test
    fun filterKeepsTheSortOrder() {
        viewModel.sortShipments()
        viewModel.sortShipments()
        // After two sorts the order is descending. "1" keeps C-210 and B-120, still in descending
        // order.
        viewModel.filter("1")
        assertEquals(listOf("C-210", "B-120"), shown())
    }
}
