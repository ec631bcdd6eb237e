/*
 * Validates account details through the sign-up interactor and reports each result as an Event on
 * either user or error.
 */
package com.zentebex.ui.auth.signup.accountdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.SignUpInteractor
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event

import javax.inject.Inject

class SignUpAccountDetailsViewModel @Inject constructor(
    private val interactor: SignUpInteractor
) : ViewModel() {

    val user = MutableLiveData<Event<User>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()

    fun setUserData(email: String, password: String, confirmedPassword: String) {
        val result = interactor.isAccountDetailsValid(email, password, confirmedPassword)

        // Each call sets exactly one of the two LiveData values. Setting value directly means this
        // must run on the main thread.
        when (result) {
            is Result.Success -> this.user.value = Event(result.value)
            is Result.Error -> this.error.value = Event(result.error)
        }
    }

    /**
     * This fetches from the interactor on every access and caches nothing here.
     */
    val userState: User
        get() = interactor.getUserState()
}
