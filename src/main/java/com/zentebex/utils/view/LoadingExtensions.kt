/*
 * Builds full-screen loading dialogs from WaitDialogSettings: a plain one and one with a looping
 * animated helicopter. The Fragment overloads cast the fragment's root view to ViewGroup and pass
 * it to the ViewGroup builders. Those builders inflate the layout, apply the orientation and
 * cancel options, remove the title and stretch the window over the screen with a transparent
 * status bar. The dialogs come back unshown, so callers call show and dismiss themselves.
 */
package com.zentebex.utils.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.zentebex.R

/**
 * The fragment's view must exist and be a ViewGroup, or the cast throws; before onCreateView or
 * after onDestroyView the view is null.
 */
fun Fragment.buildHeliLoadingDialog(
    settings: WaitDialogSettings = WaitDialogSettings()
) = (view as ViewGroup).buildHeliLoadingDialog(settings)

fun Fragment.buildLoadingDialog(
    settings: WaitDialogSettings = WaitDialogSettings()
) = (view as ViewGroup).buildLoadingDialog(settings)

fun ViewGroup.buildLoadingDialog(
    settings: WaitDialogSettings
) = Dialog(rootView.context).apply {
    // The ViewGroup is passed only to resolve layout params; with attachToRoot false, the inflated
    // view is never added to the fragment's own hierarchy.
    val layout = LayoutInflater
        .from(rootView.context)
        .inflate(R.layout.dialog_loading, this@buildLoadingDialog, false) as LinearLayout
    layout.orientation = settings.orientation
    setCancelable(settings.cancelable)
    // A null listener in settings clears any cancel listener; a non-null one is wrapped so it
    // receives the cancelled dialog.
    setOnCancelListener(
        settings.onCancelListener?.let { listener ->
            DialogInterface.OnCancelListener { listener(it) }
        }
    )
    // requestWindowFeature must come before setContentView, because Android throws if a feature is
    // requested after content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(layout)

    val window = this.window
    if (window != null) {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the transparent statusBarColor take effect, and
        // clearing the dim flag leaves settings.background as the only backdrop.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        window.setBackgroundDrawable(settings.background)

        window.statusBarColor = Color.TRANSPARENT
    }

}

fun ViewGroup.buildHeliLoadingDialog(
    settings: WaitDialogSettings
) = Dialog(rootView.context).apply {
    val layout = LayoutInflater
        .from(rootView.context)
        .inflate(R.layout.dialog_loading_heli, this@buildHeliLoadingDialog, false) as LinearLayout

    val loadingImage = layout.findViewById<ImageView>(R.id.ivLoading)
    layout.orientation = settings.orientation
    setCancelable(settings.cancelable)
    setOnCancelListener(
        settings.onCancelListener?.let { listener ->
            DialogInterface.OnCancelListener { listener(it) }
        }
    )
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    setContentView(layout)
    startLayoutAnimation()

    // create returns null if the drawable cannot be loaded; the ImageView then gets no image, and
    // the start and loop are skipped.
    val animation =
        AnimatedVectorDrawableCompat.create(
            loadingImage.context,
            R.drawable.anim_helicopter
        )
    loadingImage.setImageDrawable(animation)
    animation?.apply {
        start()

        // Restart the animation whenever it ends so it loops
        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                animation.start()
            }
        })
    }

    val window = this.window
    if (window != null) {
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        window.setBackgroundDrawable(settings.background)

        window.statusBarColor = Color.TRANSPARENT
    }


}
