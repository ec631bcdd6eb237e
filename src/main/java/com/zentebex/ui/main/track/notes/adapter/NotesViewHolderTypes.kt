/*
 * A source-only annotation that holds the three distinct view-type codes NotesAdapter switches on.
 */
package com.zentebex.ui.main.track.notes.adapter

@Retention(AnnotationRetention.SOURCE)
annotation class NotesViewHolderTypes {
    companion object {
        const val TYPE_HEADER = 1001
        const val TYPE_CONTENT = 1002
        const val TYPE_FOOTER = 1003
    }
}
