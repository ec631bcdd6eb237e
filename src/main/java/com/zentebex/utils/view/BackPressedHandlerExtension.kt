/*
 * Makes the back button need a second press within one second to finish the activity; the first
 * press shows a toast and sets a flag that a delayed handler clears.
 */
package com.zentebex.utils.view

import android.os.Handler
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import com.zentebex.R

/**
 * This flag is top-level, so every activity that registers this callback shares it.
 */
private var isSecondaryTap = false

fun FragmentActivity.onBackPressedListener() {
    onBackPressedDispatcher.addCallback(
        this
    ) {

        if (isSecondaryTap) {
            finish()
        } else {
            toast(R.string.tap_to_exit)
            isSecondaryTap = true
            Handler().postDelayed({ isSecondaryTap = false }, 1000)
        }

        isEnabled = true
    }
}
