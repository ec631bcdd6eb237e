/*
 * Loads the user and uploads a new avatar through ProfileInteractor on viewModelScope, wrapping
 * each Result in an Event posted to user or error. updateImage also sets isLoading to true before
 * the upload and false after it. Its success value goes to the same user stream as getUser, so the
 * fragment redraws the profile in both cases.
 */
package com.zentebex.ui.main.profile

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.interactor.ProfileInteractor
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.utils.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val interactor: ProfileInteractor
): ViewModel() {

    val user = MutableLiveData<Event<User>>()

    val error = MutableLiveData<Event<ApplicationErrors>>()

    val isLoading = MutableLiveData<Event<Boolean>>()

    fun getUser() {
        viewModelScope.launch {
            val result = interactor.getUser()
            when (result) {
                is Result.Success -> user.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
        }
    }

    fun updateImage(imageBitmap: Bitmap) {
        viewModelScope.launch {
            isLoading.postValue(Event(true))
            val result = interactor.updateImage(imageBitmap)
            when (result) {
                is Result.Success -> user.postValue(Event(result.value))
                is Result.Error -> error.postValue(Event(result.error))
            }
            // This runs after either branch, so loading is cleared whether the upload succeeded or
            // failed.
            isLoading.postValue(Event(false))

        }
    }
}
