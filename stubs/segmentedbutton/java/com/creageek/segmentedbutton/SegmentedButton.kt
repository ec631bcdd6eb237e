/*
 * Stand-in for SegmentedButton (com.creageek:segmentedbutton), which the registry does not serve:
 * a RadioGroup whose RadioButton children are the segments, reporting the checked one.
 */
package com.creageek.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class SegmentedButton(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    /**
     * The listener gets this group and the segment just checked; clearing the check reports
     * nothing.
     */
    fun onSegmentChecked(listener: (group: SegmentedButton, segment: RadioButton) -> Unit) {
        setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != View.NO_ID) listener(this, findViewById(checkedId))
        }
    }
}
