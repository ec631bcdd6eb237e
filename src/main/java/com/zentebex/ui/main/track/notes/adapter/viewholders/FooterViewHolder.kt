/*
 * Shows the note in the last row of the notes list, using the same fields and formatting as
 * ContentViewHolder but the footer layout's own view ids. The views are looked up once, when the
 * holder is created.
 */
package com.zentebex.ui.main.track.notes.adapter.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.R
import com.zentebex.domain.model.dto.Note
import com.zentebex.utils.fromDateWithTimeToDateWithMonthWord

class FooterViewHolder(val item: View) : RecyclerView.ViewHolder(item) {

    // --------------------------------------------- Private vars
    private val tvFooterDate: TextView = itemView.findViewById(R.id.tvFooterDate)

    private val tvFooterAuthor: TextView = itemView.findViewById(R.id.tvFooterAuthor)

    private val tvFooterDescription: TextView = itemView.findViewById(R.id.tvFooterDescription)

    // ---------------------------------------------------------------------------------------------
    //    General
    // --------------------------------------------- Public

    fun bind(note: Note) = with(itemView) {
        // A null date skips formatting, and the date view gets null text.
        tvFooterDate.text = note.date?.fromDateWithTimeToDateWithMonthWord()
        tvFooterAuthor.text = "by ${note.author}"
        tvFooterDescription.text = note.description
    }
}
