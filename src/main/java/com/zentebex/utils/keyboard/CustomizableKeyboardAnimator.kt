package com.zentebex.utils.keyboard

import android.view.View
import android.view.Window
import androidx.annotation.IdRes

/**
 * Moves the nav host up by the keyboard offset that BottomInsetDetector reports (the bottom view's
 * height left out), and back down to 0 when the keyboard hides.
 */
class CustomizableKeyboardAnimator(
    window: Window,
    @IdRes bottomViewId: Int,
    @IdRes navHostId: Int
) : BaseKeyboardAnimator(window) {

    override val insetsListener: View.OnApplyWindowInsetsListener =
        BottomInsetDetector(window, bottomViewId) { offset ->
            window.decorView.findViewById<View>(navHostId)?.translationY = -offset.toFloat()
        }
}
