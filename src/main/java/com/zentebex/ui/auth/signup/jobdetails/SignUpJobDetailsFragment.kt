/*
 * Shows the job details form and passes the job title, phone country code and phone number to the
 * view model's signUp when Sign Up is clicked. Results come back through three LiveData streams. A
 * user event navigates to the main screen, an error event shows a snackbar, and an isLoading event
 * toggles the loading indicator. The job title, phone and country code are copied into the view
 * model's userState on onStop and written back on onStart, so they survive the view being stopped.
 * Back returns to the previous screen, and the sign-in link goes to the global sign-in
 * destination.
 */
package com.zentebex.ui.auth.signup.jobdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseEditableAuthFragment
import com.zentebex.domain.model.dto.User
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver

import kotlinx.android.synthetic.main.fragment_sign_up_job_details.view.*

class SignUpJobDetailsFragment : BaseEditableAuthFragment(), View.OnClickListener {

    // View model instances come from the Dagger component instead of being constructed by the factory
    private val viewModel: SignUpJobDetailsViewModel by createViewModelLazy(
        SignUpJobDetailsViewModel::class,
        { viewModelStore },
        {
            // The factory returns the component's job details view model for any requested class,
            // so it only serves the type named above.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.signUpJobDetailsViewModel as T
            }
        }
    )

    // This is cached on first use. saveState and restoreState both change this one User object.
    private val userState: User by lazy { viewModel.userState }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        observeViewModel()
        return inflater.inflate(R.layout.fragment_sign_up_job_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    override fun onStart() {
        restoreState()
        super.onStart()
    }

    override fun onStop() {
        saveState()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().btnSignUp.setOnClickListener(null)
        requireView().tvSignIn.setOnClickListener(null)
        requireView().btnBack.setOnClickListener(null)
        viewModel.user.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        // The third stream, isLoading, is detached along with user and error, so none of the
        // observers registered in onCreateView stay attached after the view is destroyed.
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The arguments are positional, in the order job title, country code, phone number.
            R.id.btnSignUp -> viewModel.signUp(
                requireView().civJobTitle.text,
                requireView().civMobilePhone.countryCode,
                requireView().civMobilePhone.text
            )
            R.id.tvSignIn -> navigate(R.id.action_global_signInFragment)
            R.id.btnBack -> navigateBack()
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // INIT
    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun setupButtons() {
        requireView().btnSignUp.setOnClickListener(this)
        requireView().tvSignIn.setOnClickListener(this)
        requireView().btnBack.setOnClickListener(this)
    }

    private fun saveState() {
        userState.jobTitle = requireView().civJobTitle.text
        userState.mobilePhone = requireView().civMobilePhone.text
        userState.countryCode = requireView().civMobilePhone.countryCode
    }

    private fun restoreState() {
        requireView().civJobTitle.text = userState.jobTitle ?: ""
        requireView().civMobilePhone.text = userState.mobilePhone ?: ""
        // When no country code was saved, the field falls back to +1.
        requireView().civMobilePhone.countryCode = userState.countryCode ?: "+1"
        requireView().civMobilePhone.countryFlag = requireView().civMobilePhone.getFlagByCode(userState.countryCode)
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // LIVEDATA OBSERVING
    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun observeViewModel() {
        // The User payload is ignored. Only the arrival of the event triggers navigation to the
        // main screen.
        this.viewModel.user.observe(
            viewLifecycleOwner,
            EventObserver { navigate(R.id.action_global_mainFragment) }
        )

        this.viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { error -> snackbar(requireView().container, error.message(Flow.SignUp)) }
        )

        // Each loading event's value is passed straight to showHeliLoading.
        this.viewModel.isLoading.observe(
            viewLifecycleOwner,
            EventObserver { isLoading -> showHeliLoading(isLoading) }
        )
    }
}
