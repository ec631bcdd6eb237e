/*
 * Loads a shipment's notes through the interactor inside viewModelScope and publishes the outcome
 * as LiveData events, with success going to notes and failure to error.
 */
package com.zentebex.ui.main.track.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.NotesInteractor
import com.zentebex.domain.model.dto.Note
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotesViewModel @Inject constructor  (
    private val interactor: NotesInteractor
) : ViewModel() {

    val notes = MutableLiveData<Event<List<Note>>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()

    /**
     * Each call starts its own coroutine, which is cancelled when the view model is cleared;
     * postValue hands the result to the main thread.
     */
    fun getNotes(shipmentId: Int) {
        viewModelScope.launch {
            when (val result = interactor.getNotes(shipmentId)) {
                is Result.Success -> notes.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

}
