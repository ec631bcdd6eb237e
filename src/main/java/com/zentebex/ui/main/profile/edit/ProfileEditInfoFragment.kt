/*
 * Edits the current user's first name, last name and email. The fragment subscribes to a
 * ProfileEditViewModel while creating its view, then requests the user and attaches Save and Back
 * once the layout exists. A loaded user is copied into three inputs. Save reads those three inputs
 * back into one User and passes it to updateUser. Success and error events each end in a snackbar
 * on the container layout. All of this is driven by the order onCreateView, onViewCreated,
 * onDestroyView.
 */
package com.zentebex.ui.main.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseEditableMainFragment
import com.zentebex.domain.model.dto.User
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.widget.civ.CustomInputView

class ProfileEditInfoFragment : BaseEditableMainFragment(), View.OnClickListener {

    // Fragment-scoped view model supplied by the Dagger component
    private val viewModel: ProfileEditViewModel by viewModels {
        // Whatever class is requested, this factory hands back the single profileEditViewModel
        // from App.component after an unchecked cast; only ProfileEditViewModel is ever asked for
        // here.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                App.component.profileEditViewModel as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subscribing before the layout is returned means the user result requested in
        // onViewCreated has an observer waiting for it.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_profile_edit_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is triggered after the observers exist, so the returned user fills the three
        // inputs through the observer below.
        viewModel.getUser()
        setupButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching both click listeners and the success and error observers while the view still
        // exists stops a destroyed view from calling back into this fragment.
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener(null)
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(null)
        viewModel.success.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    /*
     * @setOnClick
     */

    override fun onClick(v: View?) {
        when (v?.id) {
            // Builds the User from the three inputs as they read at the moment of the click;
            // fields not named here are left to User's defaults.
            R.id.btnSave -> viewModel.updateUser(
                User(
                    firstName = requireView().findViewById<CustomInputView>(R.id.civFirstName).text,
                    lastName = requireView().findViewById<CustomInputView>(R.id.civLastName).text,
                    email = requireView().findViewById<CustomInputView>(R.id.civEmail).text
                )
            )
            R.id.btnBack -> navigateBack()
        }
    }

    /**
     * @setupButtons
     */

    private fun setupButtons() {
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(this)
    }

    /*
     * @observeViewModel - observes live data from different sources
     */

    private fun observeViewModel() {
        // Each field is written through toString, so whatever value the user carries for that
        // field becomes the input's text.
        viewModel.user.observe(viewLifecycleOwner, EventObserver { data ->
            requireView().findViewById<CustomInputView>(R.id.civFirstName).text = data.firstName.toString()
            requireView().findViewById<CustomInputView>(R.id.civLastName).text = data.lastName.toString()
            requireView().findViewById<CustomInputView>(R.id.civEmail).text = data.email.toString()
        })

        viewModel.success.observe(viewLifecycleOwner, EventObserver {
            snackbar(requireView().findViewById<ConstraintLayout>(R.id.container), R.string.success_update)
        })

        // Failures go through message with Flow.ProfileEdit, which yields the text shown in the
        // snackbar.
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(
                requireView().findViewById<ConstraintLayout>(R.id.container),
                it.message(Flow.ProfileEdit)
            )
        })
    }
}
