/*
 * View model that forwards the logged-in check to the injected AuthInteractor without storing the
 * result.
 */
package com.zentebex.ui.auth

import androidx.lifecycle.ViewModel

import com.zentebex.domain.interactor.AuthInteractor

import javax.inject.Inject

class AuthViewModel @Inject constructor(
    private val interactor: AuthInteractor
) : ViewModel() {

    fun isUserLoggedIn(): Boolean = interactor.isUserLoggedIn()
}
