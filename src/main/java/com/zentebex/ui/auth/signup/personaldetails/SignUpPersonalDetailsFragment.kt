/*
 * Collects company name, first name and last name for sign-up, and moves to the job-details step
 * once the view model accepts them. Clicks go through onClick to the view model, and its user and
 * error LiveData are observed from onCreateView. A user event triggers navigation, and an error
 * event shows a snackbar. Typed values are written into the interactor's user state in onStop and
 * read back in onStart, so they survive leaving and returning.
 */
package com.zentebex.ui.auth.signup.personaldetails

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
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver

import kotlinx.android.synthetic.main.fragment_sign_up_personal_details.*

class SignUpPersonalDetailsFragment : BaseEditableAuthFragment(), View.OnClickListener {
    private val viewModel: SignUpPersonalDetailsViewModel by createViewModelLazy(
        SignUpPersonalDetailsViewModel::class,
        { viewModelStore },
        {
            // Instances come from the Dagger component instead of the default factory
            object : ViewModelProvider.Factory {
                /**
                 * The cast holds only because this factory is used for
                 * SignUpPersonalDetailsViewModel alone.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.signUpPersonalDetailsViewModel as T
            }
        }
    )

    // The state object is fetched once on first use and then reused, so saveState and restoreState
    // always act on the same instance.
    private val userState by lazy {
        viewModel.userState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are registered before the layout is inflated and are bound to
        // viewLifecycleOwner, so they stop with the view.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_sign_up_personal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    override fun onStart() {
        // Restoring before super.onStart refills the fields every time the fragment becomes
        // visible, including on return from the job-details step.
        restoreState()
        super.onStart()
    }

    override fun onStop() {
        // Saving in onStop captures edits whenever the screen is left, ready for restoreState on
        // the next onStart.
        saveState()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment itself is the click listener, so the listeners and the LiveData observers
        // are detached here as the view is torn down.
        btnNext.setOnClickListener(null)
        tvSignIn.setOnClickListener(null)
        btnBack.setOnClickListener(null)
        viewModel.user.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Raw field text goes to validation, and the outcome comes back through the user or
            // error LiveData observed below rather than as a return value.
            R.id.btnNext -> viewModel.setUserData(
                companyName = civCompanyName.text,
                firstName = civFirstName.text,
                lastName = civLastName.text
            )
            R.id.tvSignIn -> navigate(R.id.action_global_signInFragment)
            R.id.btnBack -> navigateBack()
        }
    }

    private fun setupButtons() {
        btnNext.setOnClickListener(this)
        tvSignIn.setOnClickListener(this)
        btnBack.setOnClickListener(this)
    }

    private fun saveState() {
        userState.apply {
            companyName = civCompanyName.text
            firstName = civFirstName.text
            lastName = civLastName.text
        }
    }

    private fun restoreState() {
        // orEmpty turns unset (null) state fields into empty text, as on the first visit.
        civCompanyName.text = userState.companyName.orEmpty()
        civFirstName.text = userState.firstName.orEmpty()
        civLastName.text = userState.lastName.orEmpty()
    }

    private fun observeViewModel() {
        viewModel.user.observe(
            viewLifecycleOwner,
            EventObserver {
                // The event's user payload is not read; any user event simply advances to job
                // details.
                navigate(R.id.action_signUpPersonalDetailsFragment_to_signUpJobDetailsFragment)
            }
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver {
                // The error is turned into text for the SignUp flow and shown in container.
                snackbar(container, it.message(Flow.SignUp))
            }
        )
    }
}
