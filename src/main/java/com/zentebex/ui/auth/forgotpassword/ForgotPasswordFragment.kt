/*
 * Lets the user set a new password for the email passed in the navigation arguments. Save sends
 * both password fields to the view model, whose LiveData streams drive the rest of the screen. A
 * posted user navigates to the main screen, a posted error shows a snackbar with a message for the
 * forgot-password flow, and the loading stream toggles the indicator. Observers are registered in
 * onCreateView against the view lifecycle owner and removed in onDestroyView. Back goes to the
 * sign-in screen.
 */
package com.zentebex.ui.auth.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseEditableAuthFragment
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.widget.civ.CustomInputView

class ForgotPasswordFragment : BaseEditableAuthFragment(), View.OnClickListener {

    private val args by navArgs<ForgotPasswordFragmentArgs>()
    /**
     * Resolved lazily, on the first Save click, from the navigation arguments.
     */
    private val email by lazy { args.email }

    // The view model instance comes from the Dagger component
    @Suppress("UNCHECKED_CAST")
    private val viewModel by createViewModelLazy(ForgotPasswordViewModel::class, { viewModelStore }, {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                App.component.forgotPasswordViewModel as T
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The observers are bound to the view lifecycle owner, so events reach them only while
        // this view exists.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_forgot_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }


    /**
     * Detaches both click listeners and all three observers so nothing keeps a reference to the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener(null)
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(null)
        viewModel.user.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        // Dispatches on the clicked view's id; a null view or any other id does nothing.
        when (v?.id) {
            R.id.btnSave -> {
                // Both inputs are read at click time and passed as they are; this fragment does
                // not compare them.
                viewModel.changePassword(
                    email = email,
                    password = requireView().findViewById<CustomInputView>(R.id.civPassword).text,
                    confirmPassword = requireView().findViewById<CustomInputView>(R.id.civConfirmPassword).text
                )
            }
            R.id.btnBack -> navigate(R.id.action_global_signInFragment)
        }
    }


    private fun setupButtons() {
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(this)
    }

    private fun observeViewModel() {
        // The posted User is not used here; any delivered event only triggers navigation to the
        // main screen.
        viewModel.user.observe(viewLifecycleOwner, EventObserver {
            navigate(R.id.action_global_mainFragment)
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(
                view = requireView().findViewById<ConstraintLayout>(R.id.container),
                messageStringRes = it.message(Flow.ForgotPassword)
            )
        })
        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver {
            showLoading(it)
        })
    }
}
