/*
 * Checks the three personal-details fields through the interactor and reports the result as one
 * event, either on user or on error.
 */
package com.zentebex.ui.auth.signup.personaldetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.SignUpInteractor
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event

import javax.inject.Inject

class SignUpPersonalDetailsViewModel @Inject constructor(
    private val interactor: SignUpInteractor
) : ViewModel() {
    val user = MutableLiveData<Event<User?>>()
    val error = MutableLiveData<Event<ApplicationErrors>>()
    val userState get() = interactor.getUserState()

    fun setUserData(companyName: String, firstName: String, lastName: String) {
        // Validation here is synchronous, so results are set with value on the caller's thread
        // instead of being posted. A Success value becomes the user event the fragment navigates
        // on.
        when (val validation = interactor.isPersonalDetailsValid(companyName, firstName, lastName)) {
            is Result.Success -> user.value = Event(validation.value)
            is Result.Error -> error.value = Event(validation.error)
        }
    }
}
