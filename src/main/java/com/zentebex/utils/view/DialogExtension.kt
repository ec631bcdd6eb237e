/*
 * Builds, without showing, a MaterialDialog tied to the given lifecycle owner, with the given
 * title, the shared corner radius and dismissal on outside taps.
 */
package com.zentebex.utils.view

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.zentebex.R

fun Context.dialogBuilder(
    owner: LifecycleOwner,
    @StringRes title: Int
): MaterialDialog = MaterialDialog(this)
    .lifecycleOwner(owner)
    .title(title)
    .cornerRadius(res = R.dimen.common_dialog_radius)
    .cancelOnTouchOutside(true)
