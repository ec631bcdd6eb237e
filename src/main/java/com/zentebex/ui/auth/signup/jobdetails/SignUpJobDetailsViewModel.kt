/*
 * Validates the job details and, if they pass, runs sign-up in viewModelScope. Progress is
 * reported through isLoading, the created user through user, and failures through error.
 * Validation errors are set right away on the caller's thread, while sign-up results are posted
 * later from the coroutine.
 */
package com.zentebex.ui.auth.signup.jobdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentebex.common.constants.AnimationDelays
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.SignUpInteractor
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignUpJobDetailsViewModel @Inject constructor(
    private val interactor: SignUpInteractor
) : ViewModel() {
    val user = MutableLiveData<Event<User?>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val isLoading = MutableLiveData<Event<Boolean>>()
    val userState get() = interactor.getUserState()

    fun signUp(jobTitle: String, countryCode: String, mobilePhone: String) {
        // Validation runs before any coroutine starts, and its Success value is the object passed
        // on to interactor.signUp.
        when (val validation = interactor.isJobDetailsValid(jobTitle, countryCode, mobilePhone)) {
            is Result.Success -> viewModelScope.launch {
                isLoading.postValue(Event(true))
                // The ANIMATION_HELICOPTER pause comes after the loading flag is posted, so the
                // sign-up request starts only once that delay ends.
                delay(AnimationDelays.ANIMATION_HELICOPTER)
                when (val result = interactor.signUp(validation.value)) {
                    is Result.Success -> user.postValue(Event(result.value))
                    is Result.Error -> error.postValue(Event(result.error))
                }
                // This line runs after both the Success and Error branches, so loading is cleared
                // whichever way signUp returns.
                isLoading.postValue(Event(false))
            }
            is Result.Error -> error.value = Event(validation.error)
        }
    }
}
