/*
 * Holds notification-related state for MainFragment on top of SettingsInteractor, exposing one-off
 * events through two LiveData fields. Reads of the interactor's flags decide whether to propose
 * enabling notifications or upload a token, and changes are passed on to the interactor.
 */
package com.zentebex.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.SettingsInteractor
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(private val interactor: SettingsInteractor) : ViewModel() {

    val proposal: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val error: MutableLiveData<Event<ApplicationErrors>> = MutableLiveData()

    /**
     * Launched in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun refreshFirebaseTokenIfPossible() {
        viewModelScope.launch {
            if (interactor.notificationState) {
                interactor.generateAndUploadToken()
            }
        }
    }

    fun checkNotificationProposalState() {
        // Posts only when proposals are allowed and notifications are currently off.
        if (interactor.notificationProposalState && !interactor.notificationState) {
            proposal.postValue(Event(true))
        }
    }

    fun switchNotificationProposalState(state: Boolean) {
        interactor.switchNotificationsProposalState(state)
    }

    fun switchNotificationState(state: Boolean) {
        viewModelScope.launch {
            val result = interactor.switchNotificationState(state)
            // Only failures are reported; success posts nothing.
            if (result is Result.Error) {
                error.postValue(Event(result.error))
            }
        }
    }
}
