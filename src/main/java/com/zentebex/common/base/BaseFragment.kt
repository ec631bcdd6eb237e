/*
 * Shared base for the app's fragments: on create it installs back-press handling and pan-mode
 * keyboard input, on stop it hides the keyboard, and on destroy it stops any keyboard animator.
 * The remaining methods wrap context-bound helpers for toasts, dialogs, loading dialogs,
 * navigation and permission checks so subclasses call them directly. Both loading dialogs are kept
 * in fields so a later call with false can dismiss the one that was shown.
 */
package com.zentebex.common.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.zentebex.utils.checkPermission
import com.zentebex.utils.keyboard.BaseKeyboardAnimator
import com.zentebex.utils.view.buildHeliLoadingDialog
import com.zentebex.utils.view.buildLoadingDialog
import com.zentebex.utils.view.dialogBuilder
import com.zentebex.utils.view.hideKeyboard
import com.zentebex.utils.view.onBackPressedListener
import com.zentebex.utils.view.snackbar
import com.zentebex.utils.view.toast

open class BaseFragment : Fragment() {

    /**
     * Assigned and started by subclasses such as BaseEditableMainFragment; this class only stops
     * it.
     */
    var animator : BaseKeyboardAnimator? = null
    private var loadingDialog: Dialog? = null
    private var heliLoadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedHandler()
        // Default mode for every fragment; editable subclasses overwrite it after this call
        // returns.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        animator?.stop()
    }

    // A started keyboard animator goes with its fragment.
    override fun onDestroy() {
        super.onDestroy()
        animator?.stop()
    }

    override fun onStop() {
        super.onStop()
        // Closes the soft keyboard so it is not left open once this fragment stops being visible.
        hideKeyboard()
    }

    fun toast(@StringRes messageStringRes: Int) {
        requireContext().toast(messageStringRes)
    }

    fun snackbar(view: View, @StringRes messageStringRes: Int) {
        requireContext().snackbar(view, messageStringRes)
    }

    /**
     * Bound to viewLifecycleOwner, so call it only while the fragment has a view, or it throws.
     */
    fun dialogBuilder(@StringRes title: Int): MaterialDialog =
        requireContext().dialogBuilder(viewLifecycleOwner,title)

    /**
     * True builds, shows and keeps a new dialog; false dismisses the kept one and clears it, and
     * does nothing when none is kept.
     */
    fun showLoading(isLoading: Boolean) {
        loadingDialog = if (isLoading) {
            buildLoadingDialog().apply { show() }
        } else {
            loadingDialog?.dismiss()
            null
        }
    }

    /**
     * Works like showLoading but tracks the helicopter dialog in its own field, so the two dialogs
     * are shown and hidden independently.
     */
    fun showHeliLoading(isLoading: Boolean) {
        heliLoadingDialog = if (isLoading) {
            buildHeliLoadingDialog().apply { show() }
        } else {
            heliLoadingDialog?.dismiss()
            null
        }
    }

    fun navigate(@IdRes resId: Int) {
        findNavController().navigate(resId)
    }

    fun navigate(direction: NavDirections) {
        findNavController().navigate(direction)
    }

    /**
     * Pops one destination; at the start of the graph the pop returns false and nothing changes.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun onBackPressedHandler() {
        requireActivity().onBackPressedListener()
    }

    fun isPermissionAllowed(permission: String) : Boolean{
        return requireContext().checkPermission(permission)
    }

    fun hideKeyboard() {
        // Does nothing when the fragment has no view or is detached from its activity.
        view?.let { activity?.hideKeyboard(it) }
    }

}
