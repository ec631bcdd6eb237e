/*
 * Holds the shipment screen's state. It loads shipments through the interactor in viewModelScope,
 * caches them in shipmentsList, and publishes results and errors as one-shot Event values. filter
 * and sortShipments work only on that cache, so they emit an empty list until getShipments
 * succeeds.
 */
package com.zentebex.ui.main.track.shipments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.ShipmentsInteractor
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShipmentsViewModel @Inject constructor(
    private val interactor: ShipmentsInteractor
) : ViewModel() {

    /**
     * When false, the next sort is ascending and sets this to true; when true, the next sort is
     * descending.
     */
    private var isDescending: Boolean = false
    private var shipmentsList = emptyList<Shipment>()
    val details = MutableLiveData<Event<Shipment>>()
    val shipments = MutableLiveData<Event<List<Shipment>>>()
    val requestShipment = MutableLiveData<Event<Unit>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val isLoading = MutableLiveData<Event<Boolean>>()

    fun getShipments() {
        viewModelScope.launch {
            when (val result = interactor.getShipments()) {
                is Result.Success -> {
                    shipmentsList = result.value
                    shipments.postValue(Event(shipmentsList))
                }
                is Result.Error -> error.postValue(Event(result.error))
            }
            // Posted after both success and error, so loading ends either way.
            isLoading.postValue(Event(false))
        }
    }

    fun openDetails(shipment: Shipment) {
        details.value = Event(shipment)
    }

    fun getProgress(pickupDate: String, deliveryDate: String): Int {
        return interactor.getProgress(pickupDate, deliveryDate)
    }

    /**
     * A success only emits a Unit event and does not reload the cached list.
     */
    fun requestShipment(serialNumber: String, originCountry: String, destinationCountry: String) {
        viewModelScope.launch {
            when (val result = interactor.requestShipment(serialNumber, originCountry, destinationCountry)) {
                is Result.Success -> requestShipment.postValue(Event(Unit))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    /**
     * An empty value returns the whole cache; otherwise it keeps serial numbers whose text
     * contains value, e.g. "12" matches 3120. The cache itself is never narrowed.
     */
    fun filter(value: String) {
        shipments.value =
            Event(shipmentsList.filter { value.isNotEmpty() && it.serialNumber.toString().contains(value) || value.isEmpty() })
    }

    /**
     * The sort replaces the cache, so later filters keep the sorted order.
     */
    fun sortShipments() {
        if (isDescending) {
            isDescending = false
            shipmentsList = shipmentsList.sortedByDescending { it.serialNumber }
            shipments.value = Event(shipmentsList)
        } else {
            isDescending = true
            shipmentsList = shipmentsList.sortedBy { it.serialNumber }
            shipments.value = Event(shipmentsList)
        }
    }
}
