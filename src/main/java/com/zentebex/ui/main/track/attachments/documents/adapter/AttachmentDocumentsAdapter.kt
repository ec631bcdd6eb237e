/*
 * Shows documents as rows with each document's name and the last segment of its URI path, and
 * reports row taps through the constructor callback. DiffCallback lets ListAdapter match rows by
 * id and rebind only rows whose contents changed.
 */
package com.zentebex.ui.main.track.attachments.documents.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.net.toUri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.R
import com.zentebex.domain.model.dto.Document

class AttachmentDocumentsAdapter(
    private val clickDocument: (Document) -> Unit
) : ListAdapter<Document, AttachmentDocumentsAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_document,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Splits the path on slashes and returns the final piece, so a path of /files/docs/report.pdf
     * yields report.pdf. A null URI or a URI without a path gives null, and the file name TextView
     * then shows nothing.
     */
    fun getLastPathOfUri(uri: Uri?): String? {
        val list = uri?.path?.split("/")
        return list?.get(list.size - 1)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDocumentName: TextView = itemView.findViewById(R.id.tvDocumentName)
        private val tvFileName: TextView = itemView.findViewById(R.id.tvFileName)

        fun bind(item: Document) {
            tvDocumentName.text = item.name
            tvFileName.text = getLastPathOfUri(item.uri?.toUri())
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            itemView.setOnClickListener { clickDocument(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Document>() {
        override fun areItemsTheSame(oldItem: Document, newItem: Document) = oldItem.id == newItem.id

        /**
         * Compared with equals, so any field difference counted by Document's equals triggers a
         * rebind of that row.
         */
        override fun areContentsTheSame(oldItem: Document, newItem: Document) = oldItem == newItem
    }
}
