/*
 * Adapter that shows media thumbnails in a RecyclerView and reports taps by position. ListAdapter
 * diffs each submitted list with DiffCallback, matching items by id and rebinding only when the
 * Media values differ. Each bound holder draws an image's uri or a video's poster, and shows the
 * play icon only for videos. The click callback receives a position rather than an item, so the
 * caller must resolve it against the list it last submitted.
 */
package com.zentebex.ui.main.track.attachments.media.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentebex.R
import com.zentebex.domain.model.dto.Media
import com.zentebex.domain.model.dto.constants.MediaType
import com.zentebex.utils.view.gone
import com.zentebex.utils.view.setAttachmentsMedia
import com.zentebex.utils.view.visible

class AttachmentMediaAdapter(
    private val openPhoto: (position: Int) -> Unit
) : ListAdapter<Media, AttachmentMediaAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_media, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivMedia: SimpleDraweeView = itemView.findViewById(R.id.ivMedia)
        private val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)

        fun bind(item: Media) {
            // A type other than the two listed matches no branch, so a recycled holder keeps
            // whatever image and play-icon state it last had.
            when (item.type) {
                MediaType.IMAGE.value -> {
                    ivMedia.setAttachmentsMedia(item.uri)
                    ivPlay.gone()
                }

                MediaType.VIDEO.value -> {
                    ivMedia.setAttachmentsMedia(item.poster)
                    ivPlay.visible()
                }
            }

            // The callback gets the holder's position at click time, which follows moves that skip
            // a rebind.
            itemView.setOnClickListener { openPhoto(adapterPosition) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.id == newItem.id

        /**
         * Compares with ==, so a rebind happens only when Media's equals reports a change.
         */
        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
    }
}
