/*
 * Changes the password through the injected interactor inside viewModelScope. It reports the
 * outcome on three LiveData streams of Event wrappers: loading switched on and off around the
 * call, the returned User on success, or the ApplicationErrors value on failure. postValue lets
 * the coroutine publish without touching the main thread.
 */
package com.zentebex.ui.auth.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.ForgotPasswordInteractor
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val interactor: ForgotPasswordInteractor
) : ViewModel() {
    val user = MutableLiveData<Event<User>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val isLoading = MutableLiveData<Event<Boolean>>()

    fun changePassword(
        email: String,
        password: String,
        confirmPassword: String
        ) {
        viewModelScope.launch {
            // Loading is switched on before the interactor call and off after either result
            // branch.
            isLoading.postValue(Event(true))
            // Each outcome is wrapped in a new Event, so observers see every result as a fresh
            // value.
            when(val result = interactor.changePassword(email ,password, confirmPassword)) {
                is Result.Success -> {
                    user.postValue(Event(result.value))
                }
                is Result.Error -> {
                    error.postValue(Event(result.error))
                }
            }
            isLoading.postValue(Event(false))
        }
    }
}
