/*
 * Holds the options the loading dialog builders read, with these defaults: a fixed background
 * color, not cancelable, horizontal orientation and no cancel listener.
 */
package com.zentebex.utils.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

class WaitDialogSettings {
    val background: ColorDrawable = ColorDrawable(Color.parseColor("#B3444444"))
    var cancelable = false
    var orientation = LinearLayout.HORIZONTAL
    var onCancelListener: ((dialog: DialogInterface) -> Unit)? = null
}
