/*
 * Shows the account details form and sends the email, password and confirmation to the view model
 * for validation when Next is clicked. The view model answers through its user and error LiveData.
 * A user event moves on to the personal details screen, and an error event shows a snackbar. The
 * email and password are copied into the view model's userState User on onStop and written back on
 * onStart, so they survive the view being stopped.
 */
package com.zentebex.ui.auth.signup.accountdetails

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

import kotlinx.android.synthetic.main.fragment_sign_up_account_details.view.*

class SignUpAccountDetailsFragment : BaseEditableAuthFragment(), View.OnClickListener {

    // View model instances come from the Dagger component instead of being constructed by the factory
    private val viewModel: SignUpAccountDetailsViewModel by createViewModelLazy(
        SignUpAccountDetailsViewModel::class,
        { viewModelStore },
        {
            // The factory ignores modelClass and always returns the component's instance, so it
            // can only serve the SignUpAccountDetailsViewModel requested above.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.signUpAccountDetailsViewModel as T
            }
        }
    )

    // This is read once on first use. Every later save and restore works on this same User
    // reference rather than calling the view model's getter again.
    private val userState: User by lazy { viewModel.userState }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The observers are bound to viewLifecycleOwner, so they belong to this view instance and
        // are registered again each time the view is created.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_sign_up_account_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    override fun onStart() {
        // The fields are filled from saved state before the base onStart runs. Empty or null
        // values become empty text. The confirm password field is neither saved nor restored.
        restoreState()
        super.onStart()
    }

    override fun onStop() {
        saveState()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().btnNext.setOnClickListener(null)
        requireView().tvSignIn.setOnClickListener(null)
        viewModel.user.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Nothing is returned here. The validation outcome arrives later through the user or
            // error observer registered in observeViewModel.
            R.id.btnNext -> viewModel.setUserData(
                email = requireView().civEmail.text,
                password = requireView().civPassword.text,
                confirmedPassword = requireView().civConfirmPassword.text
            )
            R.id.tvSignIn -> navigate(R.id.action_global_signInFragment)
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // INIT
    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun setupButtons() {
        requireView().btnNext.setOnClickListener(this)
        requireView().tvSignIn.setOnClickListener(this)
    }

    private fun saveState() {
        userState.email = requireView().civEmail.text
        userState.password = requireView().civPassword.text
    }

    private fun restoreState() {
        requireView().civEmail.text = userState.email ?: ""
        requireView().civPassword.text = userState.password ?: ""
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // LIVEDATA OBSERVING
    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun observeViewModel() {
        this.viewModel.user.observe(
            viewLifecycleOwner,
            EventObserver { navigate(R.id.action_signUpAccountDetailsFragment_to_signUpPersonalDetailsFragment) }
        )

        this.viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { error -> snackbar(requireView().container, error.message(Flow.SignUp)) }
        )
    }
}
