package com.zentebex.utils.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical list by offset pixels: on both sides, below every item and above
 * the first one.
 */
class LinearLayoutDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = offset
        outRect.right = offset
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = offset
        outRect.bottom = offset
    }
}
