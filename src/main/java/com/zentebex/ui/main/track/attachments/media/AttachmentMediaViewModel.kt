/*
 * Loads a shipment's media list and downloads one remote item to a local Uri, publishing each
 * outcome as an Event on LiveData. Each call launches a coroutine in viewModelScope and posts with
 * postValue; errors from both calls share one error stream, and only downloadMedia toggles
 * isLoading.
 */
package com.zentebex.ui.main.track.attachments.media

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.AttachmentsInteractor
import com.zentebex.domain.model.dto.Media
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class AttachmentMediaViewModel @Inject constructor(
    private val interactor: AttachmentsInteractor
) : ViewModel() {

    val media = MutableLiveData<Event<List<Media>>>()
    val photoUri = MutableLiveData<Event<Uri>>()
    /**
     * Receives failures from both getMedia and downloadMedia, so an observer cannot tell from this
     * stream alone which call failed.
     */
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val isLoading = MutableLiveData<Event<Boolean>>()

    fun getMedia(shipmentId: Int) {
        viewModelScope.launch {
            when (val result = interactor.getMedia(shipmentId)) {
                is Result.Success -> media.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun downloadMedia(remoteUri: String) {
        viewModelScope.launch {
            isLoading.postValue(Event(true))
            when (val result = interactor.downloadMedia(remoteUri)) {
                is Result.Success -> photoUri.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
            // Reached after either branch, so the loading flag clears on success and on error
            // alike.
            isLoading.postValue(Event(false))
        }
    }
}
