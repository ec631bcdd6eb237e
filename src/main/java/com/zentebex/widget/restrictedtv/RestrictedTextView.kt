package com.zentebex.widget.restrictedtv

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zentebex.R

class RestrictedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : AppCompatTextView(context, attrs) {

    private var widthPixels: Float = 0f
    private var widthPercent: Float = 0f

    init {
        setupAttributes(attrs)
    }


    private fun setupAttributes(attrs: AttributeSet) {
        // Obtain a typed array of attributes
        with(context) {
            val typedArray = theme.obtainStyledAttributes(
                attrs,
                R.styleable.RestrictedTextView, 0, 0
            )
            // Extract custom attributes into member variables
            widthPercent = typedArray.getFloat(R.styleable.RestrictedTextView_widthPercent, 1f)

            // TypedArray objects are shared and must be recycled.
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // For example, a spec size of 400 with widthPercent 0.5 gives 200px. An unspecified spec
        // carries no size to take a share of, so it sets no limit.
        widthPixels = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Float.MAX_VALUE else widthSize * widthPercent
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The limit is applied while drawing, so it only affects text measured in a later layout
        // pass.
        maxWidth = widthPixels.toInt()
    }
}
