/*
 * Runs sign-in and password-recovery requests through SignInInteractor in viewModelScope and
 * reports outcomes as Event-wrapped LiveData that the fragment observes. Each request posts
 * isLoading true before its work and false after it, and success and failure go to separate
 * streams.
 */
package com.zentebex.ui.auth.signin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.common.constants.AnimationDelays
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.SignInInteractor
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(private val interactor: SignInInteractor) : ViewModel() {

    val user = MutableLiveData<Event<User>>()
    val recovery = MutableLiveData<Event<Unit>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val isLoading = MutableLiveData<Event<Boolean>>()

    fun signIn(email: String, password: String) {
        viewModelScope.launch {
            isLoading.postValue(Event(true))
            // Sign-in waits out the helicopter animation delay before calling the interactor, so
            // it never completes faster than that delay.
            delay(AnimationDelays.ANIMATION_HELICOPTER)
            val result = interactor.signIn(email, password)
            when (result) {
                is Result.Success -> user.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
            // This is posted after either branch, so loading is cleared on both success and error
            // results.
            isLoading.postValue(Event(false))
        }
    }

    fun recoveryPassword(email: String) {
        viewModelScope.launch {
            isLoading.postValue(Event(true))
            val result = interactor.recoveryPassword(email)
            when (result) {
                is Result.Success -> recovery.postValue(Event(result.value))
                is Result.Error -> when(result.error) {
                    is ApplicationErrors.BadRequest -> error.postValue(Event(ApplicationErrors.WrongEmail))
                    else -> error.postValue(Event(result.error))
                }
            }
            isLoading.postValue(Event(false))
        }
    }
}
