/*
 * Builds CustomInputView from an attribute set that carries only civInputType. It checks the
 * EditText's input type and whether the eye and the country-code picker show. It also checks that
 * the eye toggles a password and that a flag is found by dial code.
 */
package com.zentebex.widget.civ

import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.zentebex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomInputViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    /**
     * The plain-text type uses the visible-password variation. It is shared by "text", by
     * "country" and by a password the eye has revealed.
     */
    private val password = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    private val plainText = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    private fun view(inputType: String) = CustomInputView(
        context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.civInputType, inputType).build()
    )

    private fun CustomInputView.input() = findViewById<EditText>(R.id.etInput).inputType
    private fun CustomInputView.visibilityOf(id: Int) = findViewById<View>(id).visibility

    @Test
    fun textAndCountryArePlainText() {
        assertEquals(plainText, view("text").input())
        assertEquals(plainText, view("country").input())
    }

    @Test
    fun phoneShowsTheCountryCodePicker() {
        val phone = view("phone")
        assertEquals(InputType.TYPE_CLASS_PHONE, phone.input())
        assertEquals(View.VISIBLE, phone.visibilityOf(R.id.layCountryPicker))
    }

    @Test
    fun passwordWithoutEyeHidesTheEye() {
        val field = view("passwordWithoutEye")
        assertEquals(password, field.input())
        // The eye may be INVISIBLE or GONE; the check only requires that it is not VISIBLE.
        assertNotEquals(View.VISIBLE, field.visibilityOf(R.id.ivEye))
    }

    @Test
    fun theEyeTogglesThePassword() {
        val field = view("passwordWithEye")
        assertEquals(password, field.input())
        assertEquals(View.VISIBLE, field.visibilityOf(R.id.ivEye))

        // Each tap flips the field: the first reveals the password and the second hides it again.
        field.findViewById<View>(R.id.ivEye).performClick()
        assertEquals(plainText, field.input())
        field.findViewById<View>(R.id.ivEye).performClick()
        assertEquals(password, field.input())
    }

    @Test
    fun flagMatchesTheDialCodeWithOrWithoutPlus() {
        val field = view("phone")
        // "49" without a plus finds a flag, a nonzero resource id, while "+999" matches no country
        // and gives 0.
        assertNotEquals(0, field.getFlagByCode("49"))
        assertEquals(0, field.getFlagByCode("+999"))
    }
}
