/*
 * Shows the sign-in screen, passes button taps to a SignInViewModel and reacts to its LiveData
 * streams. Observers are registered while the view is being created, and click listeners are set
 * once the view exists. onDestroyView detaches the listeners and some observers, then blanks the
 * inputs. A successful sign-in navigates to the main screen, while errors and the recovery
 * confirmation appear as snackbars on the container layout. Loading events toggle the helicopter
 * loading view, and the view model comes from the app component through a factory scoped to this
 * fragment's store.
 */
package com.zentebex.ui.auth.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseEditableAuthFragment
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.widget.civ.CustomInputView

class SignInFragment : BaseEditableAuthFragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The handlers call requireView(). LiveData delivers only once the view lifecycle is
        // started, and by then the inflated view exists.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are cleared and the fields reset here, while requireView() still returns the
        // view that is being torn down.
        requireView().findViewById<Button>(R.id.btnSignIn).setOnClickListener(null)
        requireView().findViewById<Button>(R.id.btnSignUp).setOnClickListener(null)
        requireView().findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener(null)
        viewModel.user.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)

        resetData()
    }

    /**
     * One handler serves the three views registered in setupButtons and dispatches by view id. Any
     * other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) = when (v?.id) {
        // Credentials are read from the inputs at tap time. Nothing is checked here, so empty
        // strings go straight to the view model.
        R.id.btnSignIn -> viewModel.signIn(
            email = requireView().findViewById<CustomInputView>(R.id.civEmail).text,
            password = requireView().findViewById<CustomInputView>(R.id.civPassword).text
        )
        R.id.btnSignUp -> navigate(R.id.action_signInFragment_to_signUpAccountDetailsFragment)
        R.id.tvForgotPassword -> recoveryPassword()
        else -> Unit
    }

    private fun setupButtons() {
        requireView().findViewById<Button>(R.id.btnSignIn).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnSignUp).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener(this)
    }

    private fun resetData() {
        requireView().findViewById<CustomInputView>(R.id.civEmail).text = ""
        requireView().findViewById<CustomInputView>(R.id.civPassword).text = ""
    }

    private fun recoveryPassword() {
        dialogBuilder(R.string.recovery_password_dialog_title).apply {
            message(R.string.recovery_password_dialog_message)
            // The email is read only when OK is tapped, so the request uses whatever the email
            // field holds at that moment.
            positiveButton(R.string.ok) { viewModel.recoveryPassword(requireView().findViewById<CustomInputView>(R.id.civEmail).text) }
            negativeButton(R.string.cancel) { hide() }
        }.show()
    }

    private fun observeViewModel() {
        viewModel.recovery.observe(
            viewLifecycleOwner,
            EventObserver {
                snackbar(
                    requireView().findViewById<ConstraintLayout>(R.id.container),
                    R.string.recovery_password_request
                )
            }
        )
        viewModel.user.observe(
            viewLifecycleOwner,
            EventObserver { navigate(R.id.action_global_mainFragment) }
        )
        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver {
                snackbar(
                    requireView().findViewById<ConstraintLayout>(R.id.container),
                    it.message(Flow.SignIn)
                )
            }
        )
        // Each Boolean event shows or hides the loading animation. The view model posts true
        // before each request and false after it.
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            EventObserver { showHeliLoading(it) }
        )
    }

    /**
     * The view model is scoped to this fragment's viewModelStore, so the same instance is kept
     * across configuration changes. The factory runs only when the store has none, ignores
     * modelClass and always returns the component's SignInViewModel through an unchecked cast.
     */
    private val viewModel: SignInViewModel by createViewModelLazy(
        SignInViewModel::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.getSignInViewModel() as T
            }
        }
    )
}
