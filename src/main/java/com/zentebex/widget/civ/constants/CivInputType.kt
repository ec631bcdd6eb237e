/*
 * Integer codes for the five modes that CustomInputView.setInputType compares against the
 * civInputType attribute value. @IntDef with SOURCE retention lets lint reject other Int values at
 * compile time only.
 */
package com.zentebex.widget.civ.constants

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    CivInputType.CIV_TEXT,
    CivInputType.CIV_PHONE,
    CivInputType.CIV_COUNTRY,
    CivInputType.CIV_PASSWORD_WITH_EYE,
    CivInputType.CIV_PASSWORD_WITHOUT_EYE
)
@Retention(AnnotationRetention.SOURCE)
annotation class CivInputType {
    companion object {
        const val CIV_TEXT = 0
        const val CIV_PHONE = 1
        const val CIV_COUNTRY = 2
        const val CIV_PASSWORD_WITH_EYE = 3
        const val CIV_PASSWORD_WITHOUT_EYE = 4
    }
}
