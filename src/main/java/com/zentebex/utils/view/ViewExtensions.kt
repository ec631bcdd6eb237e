/*
 * Shorthand setters for visibility and enabled state; gone frees the view's layout space, while
 * invisible keeps it.
 */
package com.zentebex.utils.view

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false

}
