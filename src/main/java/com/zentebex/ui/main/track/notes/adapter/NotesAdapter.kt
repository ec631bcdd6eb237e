/*
 * Shows a list of notes framed by a header row and a footer row. submitList puts a null
 * placeholder first, and getItemViewType assigns types only by position: the first row is the
 * header, the last is the footer and the rest are content. onCreateViewHolder and onBindViewHolder
 * both follow that rule, so each holder cast matches. The header shows serialNumber instead of a
 * list entry.
 */
package com.zentebex.ui.main.track.notes.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.R
import com.zentebex.domain.model.dto.Note
import com.zentebex.ui.main.track.notes.adapter.NotesViewHolderTypes.Companion.TYPE_CONTENT
import com.zentebex.ui.main.track.notes.adapter.NotesViewHolderTypes.Companion.TYPE_FOOTER
import com.zentebex.ui.main.track.notes.adapter.NotesViewHolderTypes.Companion.TYPE_HEADER
import com.zentebex.ui.main.track.notes.adapter.viewholders.ContentViewHolder
import com.zentebex.ui.main.track.notes.adapter.viewholders.FooterViewHolder
import com.zentebex.ui.main.track.notes.adapter.viewholders.HeaderViewHolder

class NotesAdapter : ListAdapter<Note, RecyclerView.ViewHolder>(DiffCallback()) {

    // --------------------------------------------- Public vars
    var serialNumber: String = ""

    // ---------------------------------------------------------------------------------------------
    //    General
    // --------------------------------------------- Override

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // An unknown type falls back to the content layout, so a content holder still exists for
        // the bind cast.
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater
                    .inflate(R.layout.view_holder_notes_header, parent, false)

                HeaderViewHolder(view)
            }

            TYPE_FOOTER -> {
                val view = inflater
                    .inflate(R.layout.view_holder_notes_footer, parent, false)

                FooterViewHolder(view)
            }

            TYPE_CONTENT -> {
                val view = inflater
                    .inflate(R.layout.view_holder_notes_content, parent, false)

                ContentViewHolder(view)
            }

            else -> {
                val view = inflater
                    .inflate(R.layout.view_holder_notes_content, parent, false)

                ContentViewHolder(view)
            }
        }
    }

    /**
     * With three notes the list holds four entries: 0 is the header, 1 and 2 are content, and 3 is
     * the footer. With one note, row 1 becomes the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0                    -> TYPE_HEADER
            position == currentList.size - 1 -> TYPE_FOOTER
            else                             -> TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The header's list entry is the null placeholder, so it binds serialNumber instead of
            // calling getItem.
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).bind(serialNumber)
            }

            TYPE_FOOTER -> {
                (holder as FooterViewHolder).bind(getItem(position))
            }

            TYPE_CONTENT -> {
                (holder as ContentViewHolder).bind(getItem(position))
            }

            else -> {
                (holder as ContentViewHolder).bind(getItem(position))
            }
        }
    }

    override fun submitList(list: List<Note>?) {
        // A null or empty list returns early, and the list shown before stays in place. Any list
        // that gets through therefore holds at least two entries, so a header and a footer always
        // exist.
        if (list.isNullOrEmpty()) {
            return
        }

        // A null placeholder at position 0 stands for the header row
        val newList = list.toMutableList<Note?>()
        newList.add(0, null)

        // The cast only satisfies the type checker, because the list now holds a null. The null is
        // never passed to a holder's bind.
        @Suppress("UNCHECKED_CAST")
        super.submitList(newList as MutableList<Note>)
    }

    // --------------------------------------------- Nested

    class DiffCallback : DiffUtil.ItemCallback<Note>() {

        /**
         * Matching rows by id lets DiffUtil treat an edited note as the same row.
         */
        override fun areItemsTheSame(oldItem: Note, newItem: Note): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * The contents check relies on Note's equals, and the lint warning about it is silenced.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Note, newItem: Note): Boolean {
            return oldItem == newItem
        }
    }
}
