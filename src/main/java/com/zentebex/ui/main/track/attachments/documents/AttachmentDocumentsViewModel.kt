/*
 * Runs the shipment-document requests through AttachmentsInteractor for the fragment and publishes
 * the outcomes as LiveData of Event wrappers. The launched coroutines live in viewModelScope, so
 * they are cancelled when the view model is cleared. Values are set with postValue, which lets
 * them be posted from any thread.
 */
package com.zentebex.ui.main.track.attachments.documents

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.AttachmentsInteractor
import com.zentebex.domain.model.dto.Document
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class AttachmentDocumentsViewModel @Inject constructor(
    private val interactor: AttachmentsInteractor
) : ViewModel() {

    /**
     * Each value is wrapped in Event so that observers using EventObserver act on it once rather
     * than again on redelivery.
     */
    val documents = MutableLiveData<Event<List<Document>>>()
    val documentUri = MutableLiveData<Event<Uri>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val isLoading = MutableLiveData<Event<Boolean>>()

    fun getDocuments(shipmentId: Int) {
        viewModelScope.launch {
            val result = interactor.getDocuments(shipmentId)

            when (result) {
                is Result.Success -> documents.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun downloadDocument(document: Document) {
        viewModelScope.launch {
            // Loading is switched on before the request and off after either branch, so the
            // indicator is cleared on both success and error.
            isLoading.postValue(Event(true))

            val result = interactor.downloadDocument(document)
            when (result) {
                is Result.Success -> {
                    documentUri.postValue(Event(result.value))
                }
                is Result.Error -> {
                    error.postValue(Event(result.error))
                }
            }
            isLoading.postValue(Event(false))
        }
    }

    /**
     * Not launched in a coroutine, and nothing is posted to the LiveData here.
     */
    fun downloadDocumentWithNotification(document: Document) {
        interactor.downloadDocumentWithNotification(document)
    }
}
