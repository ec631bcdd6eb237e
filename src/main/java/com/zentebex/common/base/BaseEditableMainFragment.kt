/*
 * Base for main screens with input fields, doing the same as the auth variant but animating the
 * main navigation host.
 */
package com.zentebex.common.base

import android.os.Bundle
import android.view.WindowManager
import com.zentebex.R
import com.zentebex.utils.keyboard.CustomizableKeyboardAnimator

open class BaseEditableMainFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class sets pan first; calling it after super makes resize the mode that sticks.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        animator = CustomizableKeyboardAnimator(
            activity!!.window,
            R.id.bottomNavigationView,
            R.id.main_nav_host_fragment
        ).apply { start() }
    }

}
