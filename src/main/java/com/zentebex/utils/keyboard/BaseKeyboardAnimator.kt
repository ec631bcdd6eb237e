/*
 * Base for inset listeners: start installs the subclass listener on the decor view, replacing any
 * other, and stop clears it.
 */
package com.zentebex.utils.keyboard

import android.view.View
import android.view.Window

abstract class BaseKeyboardAnimator(private val window: Window) {
    
    fun start() {
        window.decorView.setOnApplyWindowInsetsListener(insetsListener)
    }

    fun stop() {
        window.decorView.setOnApplyWindowInsetsListener(null)
    }

    protected abstract val insetsListener: View.OnApplyWindowInsetsListener
}
