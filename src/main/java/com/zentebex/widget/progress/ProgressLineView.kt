/*
 * Draws a horizontal bar split into segments whose widths are fractions of the view width, each
 * trimmed by a gap. Every segment but the last is drawn fully in the primary color. The last one
 * is drawn in the secondary color and then filled in primary up to the current progress along its
 * length. setup stores a Progress and invalidates, and onDraw lays the segments out again on every
 * pass. Both colors come from XML attributes, defaulting to green and black.
 */
package com.zentebex.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.zentebex.R

/**
 * Widget shows progress as a line of parts; the last part is filled up to the current progress
 */
class ProgressLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : View(context, attrs) {

    private var parts: List<Float> = emptyList()
    private var progressOfLastPoint: Float = 0f
    private var currentProgress: Float = 0f
    /**
     * Two percent of the view width is cut from the right end of every segment to leave a gap.
     */
    private val gapInPercent: Float = 0.02f
    private val cornersRadius: Float by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f, context.resources.displayMetrics
        )
    }

    private var primaryColor: Int = 0
    private var secondaryColor: Int = 0

    private val primaryPaint: Paint by lazy { Paint() }
    private val secondaryPaint: Paint by lazy { Paint() }

    init {
        primaryPaint.isAntiAlias = true
        secondaryPaint.isAntiAlias = true
        setupAttributes(attrs)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        // Obtain a typed array of attributes
        with(context) {
            val typedArray = theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressLineView, 0, 0
            )

            primaryColor = typedArray.getColor(R.styleable.ProgressLineView_primaryColor, Color.GREEN)
            secondaryColor = typedArray.getColor(R.styleable.ProgressLineView_secondaryColor, Color.BLACK)
            primaryPaint.color = primaryColor
            secondaryPaint.color = secondaryColor
            primaryPaint.style = Paint.Style.FILL
            secondaryPaint.style = Paint.Style.FILL

            typedArray.recycle()
        }
    }

    fun setup(progress: Progress) {
        parts = progress.parts
        progressOfLastPoint = progress.currentProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // drawProgressLine overwrites currentProgress with a pixel position, so each draw resets
        // it from the stored fraction; without this, repeated draws would scale a value that was
        // already scaled.
        currentProgress = progressOfLastPoint
        drawProgressLine(canvas)

    }

    private fun drawProgressLine(canvas: Canvas) {

        val gap = (width * gapInPercent)

        var startPoint: Float = 0f
        parts.forEachIndexed { index, part ->
            val endPoint = startPoint + getPartInPixels(width, part)
            val right = endPoint - gap

            if (index == parts.size - 1) {
                // For example, width 500, parts [0.5, 0.5] and progress 0.4 give a gap of 10 and a
                // last segment from 250 to 490, so the fill ends at 250 + 240 * 0.4 = 346.
                currentProgress = startPoint + ((right - startPoint)) * currentProgress

                drawUndoneLine(canvas, startPoint, right)
                drawDoneLine(canvas, startPoint, currentProgress)
            } else {
                drawDoneLine(canvas, startPoint, right)
            }

            startPoint = endPoint
        }
    }

    private fun drawDoneLine(canvas: Canvas, left: Float, right: Float) {
        canvas.drawRoundRect(
            RectF(left, 0f, right, height.toFloat()),
            cornersRadius,
            cornersRadius,
            primaryPaint
        )
    }

    private fun drawUndoneLine(canvas: Canvas, left: Float, right: Float) {
        canvas.drawRoundRect(
            RectF(left, 0f, right, height.toFloat()),
            cornersRadius,
            cornersRadius,
            secondaryPaint
        )
    }

    /**
     * Convert a part of the width into pixels
     */
    private fun getPartInPixels(width: Int, part: Float): Float {
        // Fractions are not normalized, so parts that sum above 1 extend past the view's right
        // edge.
        return width * part
    }

}
