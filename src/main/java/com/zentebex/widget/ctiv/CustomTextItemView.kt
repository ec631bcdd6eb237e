/*
 * A compound row view built from view_custom_text_item that shows a leading icon, a label and a
 * trailing action image, all read from ctiv* XML attributes. Construction inflates the layout
 * before reading the attributes, so the child views exist when they are written. After that,
 * callers swap the trailing image through actionSrc and receive its taps through actionListener.
 * Both setters write straight to ivAction.
 */
package com.zentebex.widget.ctiv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentebex.R
import kotlinx.android.synthetic.main.view_custom_text_item.view.*

class CustomTextItemView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var iconSrc: Int = 0
    private var label: String? = null

    init {
        inflate(context, R.layout.view_custom_text_item, this)
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typeArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTextItemView, 0, 0)

        iconSrc = typeArray.getResourceId(R.styleable.CustomTextItemView_ctivIcon, 0)
        // This assignment goes through the actionSrc setter, so ivAction receives the image here.
        actionSrc = typeArray.getResourceId(R.styleable.CustomTextItemView_ctivAction, 0)
        label = typeArray.getString(R.styleable.CustomTextItemView_ctivText)

        ivIcon.setImageResource(iconSrc)
        ivAction.setImageResource(actionSrc)
        // A missing ctivText leaves label null, and the TextView then shows no text.
        tvLabel.text = label

        typeArray.recycle()
    }

    var actionListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Setting null removes any click handler from ivAction.
            ivAction.setOnClickListener(field)
        }

    var actionSrc: Int = 0
        set(value) {
            field = value
            ivAction.setImageResource(field)
        }
}
