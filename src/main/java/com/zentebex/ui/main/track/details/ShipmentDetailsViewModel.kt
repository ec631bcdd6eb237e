/*
 * A ViewModel that loads one shipment and its report through the interactor and publishes outcomes
 * as Event-wrapped LiveData. Each loader launches a coroutine in viewModelScope and posts a
 * success value to its own stream or a failure to the shared error stream. The location getters
 * read the last shipment value, so they return null until getShipmentData has delivered one.
 * Report calls raise isLoading before the interactor call and lower it afterwards.
 */
package com.zentebex.ui.main.track.details

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.ShipmentDetailsInteractor
import com.zentebex.domain.model.dto.Location
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class ShipmentDetailsViewModel @Inject constructor(private val interactor: ShipmentDetailsInteractor) :
    ViewModel() {

    val shipment = MutableLiveData<Event<Shipment>>()
    val reportUriForOpen = MutableLiveData<Event<String>>()
    val reportUriForShare = MutableLiveData<Event<Uri>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val isLoading = MutableLiveData<Event<Boolean>>()

    /**
     * postValue sets the value later on the main thread, so shipment.value may still hold the
     * previous shipment right after this coroutine finishes.
     */
    fun getShipmentData(shipmentId: Int) {
        viewModelScope.launch {

            val result = interactor.getShipment(shipmentId)

            when (result) {
                is Result.Success -> {
                    shipment.postValue(Event(result.value))
                }

                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun getCurrentLocation(): List<Location>? {
        return shipment.value?.peekContent()?.location
    }

    fun getShipLocation(): LatLng? {
        val location = shipment.value?.peekContent()?.location

        if (location != null) {
            for (data in location) {
                if (data.trackingType == "SHIP")
                    return LatLng(data.latitude.toDouble(), data.longitude.toDouble())
            }
        }

        return null
    }

    /**
     * Same first-match scan as getShipLocation, matching "HELICOPTER" instead.
     */
    fun getHelicopterLocation(): LatLng? {
        val location = shipment.value?.peekContent()?.location

        if (location != null) {
            for (data in location) {
                if (data.trackingType == "HELICOPTER")
                    return LatLng(data.latitude.toDouble(), data.longitude.toDouble())
            }
        }

        return null
    }

    /**
     * Posts the report's uri string to reportUriForOpen, while downloadReport posts a Uri to
     * reportUriForShare, keeping opening and sharing on separate streams.
     */
    fun getReportRemoteUri(shipmentId: Int) {
        viewModelScope.launch {
            isLoading.postValue(Event(true))

            when (val result = interactor.getReport(shipmentId)) {
                is Result.Success -> reportUriForOpen.postValue(Event(result.value.uri))
                is Result.Error -> error.postValue(Event(result.error))
            }

            // Posted after the when, so loading ends on both Success and Error.
            isLoading.postValue(Event(false))
        }
    }

    fun downloadReport(shipmentId: Int) {
        viewModelScope.launch {
            isLoading.postValue(Event(true))

            when (val result = interactor.downloadReport(shipmentId)) {
                is Result.Success -> reportUriForShare.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }

            isLoading.postValue(Event(false))
        }
    }

    fun downloadReportWithNotification(shipmentId: Int) {
        viewModelScope.launch {
            // Raised before the call and cleared after it, as in the other report loaders.
            isLoading.postValue(Event(true))

            when (val result = interactor.downloadReportWithNotification(shipmentId)) {
                //TODO: Эта логика сейчас не используется. Добавить обработку в случае использования
                is Result.Success -> {}
                is Result.Error -> error.postValue(Event(result.error))
            }

            isLoading.postValue(Event(false))
        }
    }
}
