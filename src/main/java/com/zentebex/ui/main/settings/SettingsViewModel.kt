/*
 * Backs the settings screen with SettingsInteractor. Logout and switching notifications run as
 * coroutines in viewModelScope, and their outcomes are posted as events. The stored notification
 * state is read synchronously. A successful switch posts nothing, because the screen has already
 * shown the new value.
 */
package com.zentebex.ui.main.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.SettingsInteractor
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(private val interactor: SettingsInteractor): ViewModel() {

    val logout = MutableLiveData<Event<Unit>>()
    /**
     * Posted only by getNotificationState, so it carries the stored state and not the result of a
     * switch.
     */
    val notification = MutableLiveData<Event<Boolean>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()

    fun logout() {
        viewModelScope.launch {
            when (val result = interactor.logout()) {
                is Result.Success -> logout.postValue(Event(Unit))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun getNotificationState() {
        // The value is read from a property without a coroutine, and then posted.
        notification.postValue(Event(interactor.notificationState))
    }

    fun switchNotificationState(state: Boolean) {
        viewModelScope.launch {
            val result = interactor.switchNotificationState(state)
            // Success is ignored. Only a failure is reported, so the fragment can revert its
            // optimistic toggle.
            if (result is Result.Error) {
                error.postValue(Event(result.error))
            }
        }
    }
}
