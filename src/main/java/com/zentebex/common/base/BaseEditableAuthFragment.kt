/*
 * Base for auth screens with input fields: it resizes the window for the soft keyboard and runs a
 * keyboard animator over the auth navigation host.
 */
package com.zentebex.common.base

import android.os.Bundle
import android.view.WindowManager
import com.zentebex.R
import com.zentebex.utils.keyboard.CustomizableKeyboardAnimator

open class BaseEditableAuthFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after BaseFragment.onCreate, so this resize mode replaces the pan mode set there.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Kept in the inherited field so BaseFragment.onDestroy stops it.
        animator = CustomizableKeyboardAnimator(
            activity!!.window,
            R.id.bottomNavigationView,
            R.id.auth_nav_host_fragment
        ).apply { start() }

    }

}
