/*
 * Shows a user's avatar, full name and email from ProfileViewModel and turns taps into navigation
 * actions or, for the photo, an image pick. onCreateView registers observers on the view model's
 * user, error and loading streams. onViewCreated then asks for the user and wires the click
 * listeners. Tapping the photo checks storage permission and either launches the picker or
 * requests the permission. Both paths use one request code, so the permission callback can retry
 * the picker after a grant. A picked bitmap goes to the view model, and the updated user comes
 * back through the same user observer that draws the profile.
 */
package com.zentebex.ui.main.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.view.SimpleDraweeView
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.utils.ImagePicker
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.utils.view.setUserAvatar
import com.zentebex.widget.ctiv.CustomTextItemView

/**
 * Profile Fragment
 */
class ProfileFragment: BaseFragment(), View.OnClickListener {

    // The view model instance comes from the Dagger component
    private val viewModel: ProfileViewModel by viewModels {
        // The factory ignores modelClass and returns the view model held by the app component, so
        // the cast is unchecked. viewModels only calls it when no ProfileViewModel is already
        // stored for this fragment.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return App.component.profileViewModel as T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Observers are bound to viewLifecycleOwner, which delivers values only once the view is
        // started. Because of that, the requireView calls inside them always run after inflation
        // has returned.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view starts a fresh load, and the result arrives through the user or error
        // observer.
        viewModel.getUser()
        setupButtons()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, or a pick that was not RESULT_OK, are ignored. A null
        // bitmap from ImagePicker is dropped as well.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_PICKER_REQUEST_CODE) {
            ImagePicker.getBitmapFromResult(requireContext(), data)?.let {
                viewModel.updateImage(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the six listeners set in setupButtons and then detaches the three observers from
        // the view lifecycle.
        requireView().findViewById<ImageButton>(R.id.btnEdit).setOnClickListener(null)
        requireView().findViewById<SimpleDraweeView>(R.id.ivPhoto).setOnClickListener(null)
        requireView().findViewById<CustomTextItemView>(R.id.ctivCompanyName).setOnClickListener(null)
        requireView().findViewById<CustomTextItemView>(R.id.ctivJobTitle).setOnClickListener(null)
        requireView().findViewById<CustomTextItemView>(R.id.ctivMobilePhone).setOnClickListener(null)
        requireView().findViewById<CustomTextItemView>(R.id.ctivPassword).setOnClickListener(null)

        viewModel.user.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == IMAGE_PICKER_REQUEST_CODE) {
            // Only one permission is requested, so a single granted entry means success. An empty
            // grantResults array from an interrupted request falls through to the snackbar.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePickerIntent()
            } else {
                snackbar(requireView().findViewById<ConstraintLayout>(R.id.container), R.string.image_picker_permission_error)
            }
        }
    }

    private fun setupButtons() {
        requireView().findViewById<ImageButton>(R.id.btnEdit).setOnClickListener(this)
        requireView().findViewById<SimpleDraweeView>(R.id.ivPhoto).setOnClickListener(this)
        requireView().findViewById<CustomTextItemView>(R.id.ctivCompanyName).setOnClickListener(this)
        requireView().findViewById<CustomTextItemView>(R.id.ctivJobTitle).setOnClickListener(this)
        requireView().findViewById<CustomTextItemView>(R.id.ctivMobilePhone).setOnClickListener(this)
        requireView().findViewById<CustomTextItemView>(R.id.ctivPassword).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.btnEdit  -> {
                navigate(R.id.action_profileFragment_to_profileEditInfoFragment)
            }
            R.id.ivPhoto  -> {
                openImagePickerIntent()
            }
            R.id.ctivCompanyName  -> {
                navigate(R.id.action_profileFragment_to_profileEditCompanyFragment)
            }
            R.id.ctivJobTitle  -> {
                navigate(R.id.action_profileFragment_to_profileEditJobFragment)
            }
            R.id.ctivMobilePhone  -> {
                navigate(R.id.action_profileFragment_to_profileEditPhoneFragment)
            }
            R.id.ctivPassword  -> {
                navigate(R.id.action_profileFragment_to_profileEditPasswordFragment)
            }
        }
    }

    private fun openImagePickerIntent() {
        // Write storage permission gates the picker. When it is missing, the request reuses the
        // picker's code so that onRequestPermissionsResult can call openImagePickerIntent again
        // after a grant.
        val hasPermission = isPermissionAllowed(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (hasPermission) {
            startActivityForResult(ImagePicker.pickImageIntent(requireContext()), IMAGE_PICKER_REQUEST_CODE)
        } else {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), IMAGE_PICKER_REQUEST_CODE)
        }
    }

    private fun observeViewModel() {
        viewModel.user.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<SimpleDraweeView>(R.id.ivPhoto).setUserAvatar(it.avatar)
            requireView().findViewById<TextView>(R.id.tvFullName).text = "${it.firstName} ${it.lastName}"
            requireView().findViewById<TextView>(R.id.tvEmail).text = it.email
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(requireView().findViewById<ConstraintLayout>(R.id.container), it.message(Flow.Profile))
        })

        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver {
            showLoading(it)
        })
    }

    companion object {
        /**
         * Shared by the permission request and the picker launch. The two are told apart because
         * their results arrive in different callbacks.
         */
        private const val IMAGE_PICKER_REQUEST_CODE = 1001
    }
}
