/*
 * Builds a labelled input field from the view_custom_input layout and sets it up from the civ* XML
 * attributes: an optional leading icon, a label, a hint, initial text and one of five input modes.
 * The mode decides which extras work. Phone mode shows a country picker row that fills in the flag
 * and dial code. Country mode turns the field into a tap target that opens the picker and writes
 * the chosen country's name. Password-with-eye mode shows a visibility toggle. onClick handles
 * both the eye and the picker row, and the properties expose the typed text, dial code and flag.
 */
package com.zentebex.widget.civ

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentebex.R
import com.zentebex.widget.civ.constants.CivIconVisibility
import com.zentebex.widget.civ.constants.CivInputType
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import kotlinx.android.synthetic.main.view_custom_input.view.*

class CustomInputView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private var imageSrc: Int = 0
    private var imageVisibility: Int = 0
    private var inputType: Int = 0
    private var label: String = ""

    private var isPassVisible = false

    private var hint: String = ""
    private var countryPicker: CountryPicker? = null

    init {
        // Inflation must come before setupAttributes, because setupAttributes writes to the
        // synthetic child views.
        inflate(context, R.layout.view_custom_input, this)
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typeArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomInputView, 0, 0)

        imageSrc = typeArray.getResourceId(R.styleable.CustomInputView_civImage, 0)
        imageVisibility = typeArray.getInt(R.styleable.CustomInputView_civImageVisibility, 0)
        inputType = typeArray.getInt(R.styleable.CustomInputView_civInputType, 0)
        label = typeArray.getString(R.styleable.CustomInputView_civLabel) ?: ""
        // This goes through the text property, which writes straight into etInput, so the initial
        // text is set before the input type is applied.
        text = typeArray.getString(R.styleable.CustomInputView_civText) ?: ""
        hint = typeArray.getString(R.styleable.CustomInputView_civHint) ?: ""

        setImage(imageSrc, imageVisibility)
        setInputType(inputType)

        tvLabel.text = label
        etInput.hint = hint

        layCountryPicker.isClickable = true
        layCountryPicker.setOnClickListener(this)
        ivEye.setOnClickListener(this)
        // The TypedArray is recycled only after every attribute has been read.
        typeArray.recycle()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // isPassVisible starts false, so the first tap takes the else branch: it shows the eye
            // icon and visible text, and then the flag becomes true.
            ivEye.id -> {
                if (isPassVisible) {
                    ivEye.setImageResource(R.drawable.ic_eye_crossed)
                    setPasswordInputType()
                } else {
                    ivEye.setImageResource(R.drawable.ic_eye)
                    setPlainTextInputType()
                }
                isPassVisible = !isPassVisible
                // Switching to a password type can make the field use a monospace typeface, so the
                // default typeface is restored after each toggle.
                etInput.typeface = Typeface.DEFAULT
                // Puts the cursor after the last character once the input type has changed.
                etInput.setSelection(etInput.text.length)
            }
            layCountryPicker.id -> {
                // countryPicker is null unless the mode is country or phone, so otherwise the row
                // does nothing. The view's context must be an AppCompatActivity, or this cast
                // throws.
                countryPicker?.showBottomSheet(context as AppCompatActivity)
            }
        }
    }

    private fun setImage(image: Int, visibility: Int) {
        when (visibility) {
            // The visible case only sets the drawable and leaves visibility as the layout defines
            // it. Any value outside the three codes changes nothing.
            CivIconVisibility.CIV_VISIBLE -> ivType.setImageResource(image)
            CivIconVisibility.CIV_INVISIBLE -> ivType.visibility = View.INVISIBLE
            CivIconVisibility.CIV_GONE -> ivType.visibility = View.GONE
        }
    }

    private fun setInputType(type: Int) {
        // An unmatched code keeps the layout's own input type, but the typeface below is still
        // reset.
        when (type) {
            CivInputType.CIV_COUNTRY -> {
                // Set country input type
                setCountryInputType()
                // The touch listener installed just before reads countryPicker when the event
                // happens, so assigning the picker afterwards still works.
                countryPicker = createCountryPicker()
                    .listener(object : OnCountryPickerListener {
                        override fun onSelectCountry(country: Country) {
                            etInput.setText(country.name)
                        }
                    })
                    .build()
            }
            CivInputType.CIV_PHONE -> {
                // Set phone input type
                setPhoneInputType()
                layCountryPicker.visibility = View.VISIBLE
                countryPicker = createCountryPicker()
                    .listener(object : OnCountryPickerListener {
                        override fun onSelectCountry(country: Country) {
                            ivCountry.setImageResource(country.flag)
                            tvCountryCode.setText(country.dialCode)
                        }
                    })
                    .build()
            }
            CivInputType.CIV_PASSWORD_WITHOUT_EYE -> {
                // Set password without eye input type
                setPasswordInputType()
            }
            CivInputType.CIV_PASSWORD_WITH_EYE -> {
                // Set password with eye input type
                setPasswordInputType()
                // Only this mode makes the eye visible here.
                ivEye.visibility = View.VISIBLE
            }
            CivInputType.CIV_TEXT -> {
                // Set text input type
                setPlainTextInputType()
            }
        }
        etInput.typeface = Typeface.DEFAULT
    }

    private fun setPhoneInputType() {
        etInput.inputType = InputType.TYPE_CLASS_PHONE
    }

    private fun setCountryInputType() {
        setPlainTextInputType()
        // Returning true consumes every touch, so touches never focus the field. Its text changes
        // only through the picker or the text property.
        etInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                countryPicker?.showBottomSheet(context as AppCompatActivity)
            }
            return@setOnTouchListener true
        }
    }

    private fun setPasswordInputType() {
        etInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun setPlainTextInputType() {
        // All plain text uses the visible-password variation, including the revealed state of the
        // eye toggle.
        etInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * set selected country flag
     */
    var countryFlag: Int = 0
        set(value) {
            ivCountry.setImageResource(value)
            // The getter returns this stored id. A picker selection updates ivCountry directly and
            // leaves this value unchanged.
            field = value
        }

    /**
     * returns selected country code
     */
    var countryCode: String
        get() = tvCountryCode.text.toString()
        set(value) {
            // There is no backing field: reads and writes go to tvCountryCode, so a picker
            // selection shows up here.
            tvCountryCode.setText(value)
        }

    /**
     * the text of the input field
     */
    var text: String
        get() = etInput.text.toString()
        set(value) {
            // There is no backing field; the value lives only in etInput.
            etInput.setText(value)
        }

    /**
     * Find flag by country code
     */
    fun getFlagByCode(_code: String?): Int {
        // A null code falls back to "+1".
        val code = _code ?: "+1"
        for (country in CountryPicker.COUNTRIES) {
            // A code matches with or without a leading plus, so both "44" and "+44" find a country
            // whose dial code is "+44". If several countries share a code, the first in COUNTRIES
            // order wins.
            if (country.getDialCode() == code || country.getDialCode() == "+$code") {
                return country.flag
            }
        }
        // 0 means no country matched.
        return 0
    }

    // Each mode adds its own selection listener to this builder before calling build().
    private fun createCountryPicker(): CountryPicker.Builder = CountryPicker.Builder().with(context)
}
