/*
 * Width fractions for each segment, plus the fill fraction of the last segment.
 */
package com.zentebex.widget.progress

data class Progress(
    val parts: List<Float>,
    val currentProgress: Float
)
