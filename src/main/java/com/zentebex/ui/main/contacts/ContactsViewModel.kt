/*
 * Loads contacts through ContactsInteractor and exposes the outcome as Event-wrapped LiveData for
 * the contacts screen. loadContacts runs the call in viewModelScope and posts either the list or
 * the error, never both.
 */
package com.zentebex.ui.main.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.ContactsInteractor
import com.zentebex.domain.model.dto.Contact
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactsViewModel @Inject constructor(
    private val interactor: ContactsInteractor
) : ViewModel() {

    val whatsApp = MutableLiveData<Event<String>>()
    val contacts = MutableLiveData<Event<List<Contact>>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()

    fun loadContacts() {
        viewModelScope.launch {
            // Result has Success and Error cases here; only one stream receives a value per load.
            when (val response = interactor.getContacts()) {
                is Result.Success -> contacts.postValue(Event(response.value))
                is Result.Error -> error.postValue(Event(response.error))
            }
        }
    }

    fun openWhatsApp(mobilePhone: String) {
        // setValue delivers synchronously and must be called on the main thread, as adapter
        // callbacks are.
        whatsApp.value = Event(mobilePhone)
    }
}
