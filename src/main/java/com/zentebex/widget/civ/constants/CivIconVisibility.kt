/*
 * Integer codes for civImageVisibility that CustomInputView.setImage maps to icon states. With
 * SOURCE retention, @IntDef lets lint check Int arguments without keeping the annotation at
 * runtime.
 */
package com.zentebex.widget.civ.constants

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    CivIconVisibility.CIV_VISIBLE,
    CivIconVisibility.CIV_INVISIBLE,
    CivIconVisibility.CIV_GONE
)
@Retention(value = AnnotationRetention.SOURCE)
annotation class CivIconVisibility {
    companion object {
        const val CIV_VISIBLE = 0
        const val CIV_INVISIBLE = 1
        const val CIV_GONE = 2
    }
}
