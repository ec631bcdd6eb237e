/*
 * Hides the keyboard, then shows a red snackbar with a white close action, but only while the view
 * is attached to a window.
 */
package com.zentebex.utils.view

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zentebex.R

private const val snackbarDuration = 4_000

fun Context.snackbar(view: View, @StringRes messageStringRes: Int) {
    hideKeyboard(view)

    if (view.isAttachedToWindow) {
        // setDuration replaces LENGTH_INDEFINITE with 4000 ms, and tapping the empty action still
        // dismisses the snackbar.
        val snackbar = Snackbar.make(view, getString(messageStringRes), Snackbar.LENGTH_INDEFINITE)
            .setDuration(snackbarDuration)
            .setActionTextColor(ContextCompat.getColor(applicationContext, android.R.color.white))
            .setAction(getString(R.string.close_caps)) {}

        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(applicationContext, R.color.colorMainRed)
        )
        snackbar.show()
    }

}
