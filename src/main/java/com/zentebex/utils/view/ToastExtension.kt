/*
 * Shows a short toast for a string resource, with the default toast background tinted red and
 * white text.
 */
package com.zentebex.utils.view

import android.content.Context
import android.graphics.PorterDuff
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zentebex.R

fun Context.toast(@StringRes messageStringRes: Int) {
    Toast.makeText(
        this,
        messageStringRes,
        Toast.LENGTH_SHORT
    ).apply {
        // Toast.makeText fills view with the platform's standard toast layout, whose text has the
        // id android.R.id.message; SRC_IN keeps the background's shape and replaces only its
        // color.
        view.apply {
            val message = findViewById<TextView>(android.R.id.message)
            val backgroundColor = ContextCompat.getColor(this@toast, R.color.colorMainRed)
            background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)

            message.apply {
                setTextColor(ContextCompat.getColor(this@toast, android.R.color.white))
            }
        }
    }.show()
}
