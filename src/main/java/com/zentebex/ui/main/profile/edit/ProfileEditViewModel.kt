/*
 * Connects the profile edit screen to ProfileEditInteractor: each public method starts a coroutine
 * in viewModelScope, awaits one interactor call and sorts its Result into LiveData. Success values
 * go to user or success, and every failure goes to the shared error stream. Each value is wrapped
 * in an Event before it is posted.
 */
package com.zentebex.ui.main.profile.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.ProfileEditInteractor
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class ProfileEditViewModel @Inject constructor(private val interactor: ProfileEditInteractor) :
    ViewModel() {

    val user = MutableLiveData<Event<User>>()
    /**
     * updateUser and updatePassword both post here, so an observer cannot tell which action
     * succeeded. The password call must therefore also succeed with a User.
     */
    val success = MutableLiveData<Event<User>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()

    fun getUser() {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If several values are posted before
            // delivery, only the last one reaches observers.
            when (val result = interactor.getUser()) {
                is Result.Success -> user.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun updateUser(user: User) {
        viewModelScope.launch {
            when (val result = interactor.updateUser(user)) {
                is Result.Success -> success.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun updatePassword(oldPass: String, newPass: String, confirmPass: String) {
        viewModelScope.launch {
            when (val result = interactor.updatePassword(oldPass, newPass, confirmPass)) {
                is Result.Success -> success.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }
}
