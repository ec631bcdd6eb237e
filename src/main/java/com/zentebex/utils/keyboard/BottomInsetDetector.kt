/*
 * Works out how far content must move for the keyboard from each inset pass, reports it through
 * the callback, and passes on insets cut down to the stable bottom part.
 */
package com.zentebex.utils.keyboard

import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.annotation.IdRes
import kotlin.math.min

class BottomInsetDetector(
    private val window: Window,
    @IdRes
    private val bottomViewId: Int,
    private val onOffsetChanged: (offset: Int) -> Unit
) : View.OnApplyWindowInsetsListener {

    private var bottomView: View? = null

    /**
     * The offset stored on an earlier pass; the next pass compares against it to see the keyboard
     * rise or fall.
     */
    private var previousOffset: Int = 0
    private var bottomViewHeight: Int = 0

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        bottomView = window.decorView.findViewById(bottomViewId)
        bottomViewHeight = bottomView?.height ?: 0

        // Bottom inset without the stable (navigation bar) part
        var offset =
            if (insets.systemWindowInsetBottom < insets.stableInsetBottom) {
                insets.systemWindowInsetBottom
            } else {
                insets.systemWindowInsetBottom - insets.stableInsetBottom
            }

        var newInsets: WindowInsets = insets

        if (offset != previousOffset) {
            // A growing offset loses the bottom view's height, so system 900, stable 100 and a 150
            // view give 800 - 150 = 650.
            if (offset > previousOffset) offset -= bottomViewHeight
            onOffsetChanged(offset)
            newInsets = insets.consumeBottomInset()
        }

        val old = previousOffset

        // A repeated positive offset calls the callback again and keeps the stored value; any
        // other offset replaces it.
        newInsets = if (offset == old && offset > 0) {
            onOffsetChanged(old)
            view.onApplyWindowInsets(insets.consumeBottomInset())
        } else {
            previousOffset = offset
            view.onApplyWindowInsets(newInsets)
        }

        return newInsets
    }

    /**
     * Clamps the bottom system inset to the stable inset, so 900 over a stable 100 becomes 100.
     */
    private fun WindowInsets.consumeBottomInset(): WindowInsets {
        val newerSystemWindowInsetBottom = this.systemWindowInsetBottom.let {
            min(it, this.stableInsetBottom)
        }

        return this
                .replaceSystemWindowInsets(
                        systemWindowInsetLeft,
                        systemWindowInsetTop,
                        systemWindowInsetRight,
                        newerSystemWindowInsetBottom
                )
    }
}
