/*
 * Shows the serial number at the top of the notes list. NotesAdapter passes it its serialNumber
 * field, not a note.
 */
package com.zentebex.ui.main.track.notes.adapter.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.R

class HeaderViewHolder(val item: View) : RecyclerView.ViewHolder(item) {

    // --------------------------------------------- Private vars
    private val tvSerialNumber: TextView = itemView.findViewById(R.id.tvSerialNumber)

    // ---------------------------------------------------------------------------------------------
    //    General
    // --------------------------------------------- Public

    fun bind(serialNumber: String) = with(itemView) {
        // A hash sign goes in front, so the serial number 4521 appears as #4521.
        tvSerialNumber.text = "#$serialNumber"
    }
}
