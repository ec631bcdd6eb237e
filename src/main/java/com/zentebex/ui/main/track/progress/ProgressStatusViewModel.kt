/*
 * Loads tracking data for one shipment through the interactor and exposes it as live data wrapped
 * in events. Points are fetched in viewModelScope and split by tracking type into a ship list and
 * a helicopter list, and a failed load goes to the error stream instead. Progress and the arrival
 * text are computed synchronously.
 */
package com.zentebex.ui.main.track.progress

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.R
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.ProgressStatusInteractor
import com.zentebex.domain.model.dto.Point
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model for the [ProgressStatusFragment]
 */
class ProgressStatusViewModel @Inject constructor(
    private val application: Application,
    private val interactor: ProgressStatusInteractor
) : ViewModel() {

    val helicopterPoints = MutableLiveData<Event<List<Point>>>()
    val shipPoints = MutableLiveData<Event<List<Point>>>()
    val progress = MutableLiveData<Event<Int>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()

    fun getProgress(pickupDate: String, deliveryDate: String) {
        // setValue must run on the main thread, and the fragment calls this from onViewCreated.
        progress.value = Event(interactor.getProgress(pickupDate, deliveryDate))
    }

    fun getPoints(shipmentId: Int, deliveryDate: String) {
        viewModelScope.launch {
            when (val result = interactor.getPoints(shipmentId)) {
                is Result.Success -> {
                    val resultHelicopter = arrayListOf<Point>()
                    val resultShip = arrayListOf<Point>()
                    result.value.forEach { point ->
                        when (point.trackingType.equals("SHIP", false)) {
                            true -> resultShip.add(point)
                            false -> resultHelicopter.add(point)
                        }
                    }

                    // Both lists are posted even when empty, so every successful load replaces the
                    // contents of both adapters.
                    helicopterPoints.postValue(Event(resultHelicopter))
                    shipPoints.postValue(Event(resultShip))
                }
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun getEstimatedArrival(deliveryDate: String): String {
        return when (val daysToGo = interactor.getEstimatedArrival(deliveryDate)) {
            in Int.MIN_VALUE..-1 -> application.getString(R.string.arrived)
            0 -> application.getString(R.string.today)
            else -> "$daysToGo" + " days"
        }
    }
}
