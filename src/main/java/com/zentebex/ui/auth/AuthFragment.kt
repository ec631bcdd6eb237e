/*
 * Entry screen of the auth flow. When its view is created, it asks the view model whether a user
 * is logged in and, if so, navigates to the main screen. The view model comes from a factory that
 * ignores the requested class and casts the component's instance.
 */
package com.zentebex.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment

class AuthFragment : BaseFragment() {

    // The view model instance comes from the Dagger component
    @Suppress("UNCHECKED_CAST")
    private val viewModel by createViewModelLazy(AuthViewModel::class, { viewModelStore }, {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked, so the component must supply an AuthViewModel or this fails
             * at runtime.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                App.component.authViewModel as T
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The check runs before inflation, so the layout is still inflated and returned even after
        // navigation starts.
        isUserLoggedIn()
        return inflater.inflate(R.layout.fragment_auth, container, false)
    }


    private fun isUserLoggedIn() {
        if (viewModel.isUserLoggedIn()) {
            navigate(R.id.mainFragment)
        }
    }
}
