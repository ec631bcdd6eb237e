/*
 * Screen for changing the account password: on save it hands the old, new and confirmation entries
 * to the profile edit view model and shows the outcome in a snackbar. Observers are attached in
 * onCreateView against the view lifecycle, click listeners once the view exists, and both are
 * detached in onDestroyView.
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
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver

import kotlinx.android.synthetic.main.fragment_profile_edit_password.view.*

class ProfileEditPasswordFragment : BaseEditableMainFragment(),
    View.OnClickListener {

    // The factory ignores the requested class and returns the view model held by App.component,
    // with an unchecked cast to T.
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
        // The observers can be attached here because viewLifecycleOwner already exists; their
        // callbacks use view!!, which is set by the time LiveData delivers to a started owner.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_profile_edit_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
            // The three inputs are passed as typed, and any failure comes back through the error
            // observer with messages picked for Flow.ProfileEditPassword.
            R.id.btnSave -> viewModel.updatePassword(
                view!!.civOldPassword.text,
                view!!.civNewPassword.text,
                view!!.civConfirmNewPassword.text,
            )

            R.id.btnBack -> navigateBack()
        }
    }

    private fun setupButtons() {
        view!!.btnSave.setOnClickListener(this)
        view!!.btnBack.setOnClickListener(this)
    }

    private fun observeViewModel() {
        viewModel.success.observe(viewLifecycleOwner, EventObserver {
            snackbar(view!!.container, R.string.success_update)
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(view!!.container, it.message(Flow.ProfileEditPassword))
        })
    }
}
