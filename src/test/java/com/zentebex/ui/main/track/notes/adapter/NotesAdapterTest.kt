/*
 * Checks how NotesAdapter turns notes into rows. A header row comes first, every note but the last
 * becomes a content row, and the last note becomes the footer. One holder of each type is then
 * created and bound to check the texts it shows.
 */
package com.zentebex.ui.main.track.notes.adapter

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import com.zentebex.R
import com.zentebex.domain.model.dto.Note
import com.zentebex.ui.main.track.notes.adapter.viewholders.ContentViewHolder
import com.zentebex.ui.main.track.notes.adapter.viewholders.FooterViewHolder
import com.zentebex.ui.main.track.notes.adapter.viewholders.HeaderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotesAdapterTest {

    /**
     * Gives the holders a themed parent to inflate into.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Every note shares the same date and author, so only the id and description vary.
     */
    private fun note(id: Int, description: String) =
        Note(id, 7, "2021-07-23T00:00:00", "Anna", description)

    @Test
    fun headerThenNotesWithTheLastOneAsFooter() {
        val adapter = NotesAdapter().apply { serialNumber = "SN-7" }
        adapter.submitList(mutableListOf(note(1, "first"), note(2, "second"), note(3, "last")))

        // Three notes give four rows: the header plus one row per note.
        assertEquals(4, adapter.itemCount)
        val types = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        assertEquals(
            listOf(
                NotesViewHolderTypes.TYPE_HEADER,
                NotesViewHolderTypes.TYPE_CONTENT,
                NotesViewHolderTypes.TYPE_CONTENT,
                NotesViewHolderTypes.TYPE_FOOTER
            ),
            types
        )

        val header = adapter.createViewHolder(parent, types[0]).also { adapter.bindViewHolder(it, 0) }
        assertTrue(header is HeaderViewHolder)
        // The header shows the adapter's serialNumber with a "#" in front.
        assertEquals("#SN-7", header.itemView.findViewById<TextView>(R.id.tvSerialNumber).text.toString())

        val content = adapter.createViewHolder(parent, types[1]).also { adapter.bindViewHolder(it, 1) }
        assertTrue(content is ContentViewHolder)
        assertEquals("first", content.itemView.findViewById<TextView>(R.id.tvContentDescription).text.toString())
        assertEquals("by Anna", content.itemView.findViewById<TextView>(R.id.tvContentAuthor).text.toString())
        // The timestamp "2021-07-23T00:00:00" is shown as "23 Jul, 2021", and the author as "by
        // Anna".
        assertEquals("23 Jul, 2021", content.itemView.findViewById<TextView>(R.id.tvContentDate).text.toString())

        // Position 3 is the footer, which shows the last note's description.
        val footer = adapter.createViewHolder(parent, types[3]).also { adapter.bindViewHolder(it, 3) }
        assertTrue(footer is FooterViewHolder)
        assertEquals("last", footer.itemView.findViewById<TextView>(R.id.tvFooterDescription).text.toString())
    }

    @Test
    fun aSingleNoteIsTheFooter() {
        // No serialNumber is set, because only the row types are checked.
        val adapter = NotesAdapter()
        adapter.submitList(mutableListOf(note(1, "only")))

        // With a single note there are only two rows, the header and the footer, and no content
        // rows.
        assertEquals(2, adapter.itemCount)
        assertEquals(NotesViewHolderTypes.TYPE_HEADER, adapter.getItemViewType(0))
        assertEquals(NotesViewHolderTypes.TYPE_FOOTER, adapter.getItemViewType(1))
    }
}
