/*
 * Shows one note's date, author and description in a row of the notes list between the header and
 * the last row. The three TextViews are looked up once when the holder is built and reused on each
 * bind.
 */
package com.zentebex.ui.main.track.notes.adapter.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.R
import com.zentebex.domain.model.dto.Note
import com.zentebex.utils.fromDateWithTimeToDateWithMonthWord

class ContentViewHolder(val item: View) : RecyclerView.ViewHolder(item) {

    // --------------------------------------------- Private vars
    private val tvContentDate: TextView = itemView.findViewById(R.id.tvContentDate)

    private val tvContentAuthor: TextView = itemView.findViewById(R.id.tvContentAuthor)

    private val tvContentDescription: TextView = itemView.findViewById(R.id.tvContentDescription)

    // ---------------------------------------------------------------------------------------------
    //    General
    // --------------------------------------------- Public

    fun bind(note: Note) = with(itemView) {
        // A null date skips the formatter, and the text is set to null.
        tvContentDate.text = note.date?.fromDateWithTimeToDateWithMonthWord()
        // The author is shown after a fixed "by " prefix.
        tvContentAuthor.text = "by ${note.author}"
        tvContentDescription.text = note.description
    }
}
