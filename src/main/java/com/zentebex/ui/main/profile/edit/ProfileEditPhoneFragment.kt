/*
 * Screen for editing the mobile phone number: once the view exists it asks the profile edit view
 * model for the current user, fills the phone input from the user event, and on save sends a User
 * holding only the phone and country code. Outcomes appear as snackbars, and listeners plus the
 * success and error observers are removed in onDestroyView.
 */
package com.zentebex.ui.main.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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

import kotlinx.android.synthetic.main.fragment_profile_edit_phone.view.*

class ProfileEditPhoneFragment : BaseEditableMainFragment(), View.OnClickListener {

    // This is the same factory as on the password screen: the App.component view model is returned
    // whatever class is requested.
    private val viewModel: ProfileEditViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                App.component.profileEditViewModel as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        observeViewModel()
        return inflater.inflate(R.layout.fragment_profile_edit_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after observeViewModel was called in onCreateView, so the user observer is
        // already in place to fill the phone field.
        viewModel.getUser()
        setupButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        view!!.btnSave.setOnClickListener(null)
        view!!.btnBack.setOnClickListener(null)

        viewModel.success.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only mobilePhone and countryCode are set on this User; every other field takes
            // whatever default the User constructor gives it.
            R.id.btnSave -> viewModel.updateUser(
                User(
                    mobilePhone = view!!.civMobilePhone.text,
                    countryCode = view!!.civMobilePhone.countryCode,
                )
            )

            R.id.btnBack -> navigateBack()
        }
    }

    private fun setupButtons() {
        view!!.btnSave.setOnClickListener(this)
        view!!.btnBack.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.user.observe(viewLifecycleOwner, EventObserver { user ->
            view!!.civMobilePhone.text = user.mobilePhone.toString()
            view!!.civMobilePhone.countryCode = user.countryCode.toString()
            // The flag is looked up from user.countryCode itself, not from the string just
            // assigned to the input.
            view!!.civMobilePhone.countryFlag = view!!.civMobilePhone.getFlagByCode(user.countryCode)
        })

        viewModel.success.observe(viewLifecycleOwner, EventObserver {
            snackbar(view!!.container, R.string.success_update)
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(view!!.container, it.message(Flow.ProfileEdit))
        })
    }
}
