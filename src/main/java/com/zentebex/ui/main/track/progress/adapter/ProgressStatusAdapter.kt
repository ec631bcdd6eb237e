/*
 * Lists a shipment's track points in a RecyclerView through ListAdapter, one row per Point with a
 * status icon, a label, a location and a date. The icon follows the point's status. Current, done
 * and incident each have their own drawable, and any other status shows the undone one. Rows are
 * matched by id and rebound when the Point is no longer equal.
 */
package com.zentebex.ui.main.track.progress.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.R
import com.zentebex.domain.model.dto.Point
import com.zentebex.domain.model.dto.constants.PointStatus
import com.zentebex.utils.toDateWithMonthWord

class ProgressStatusAdapter : ListAdapter<Point, ProgressStatusAdapter.ItemViewHolder>(DiffCallback()) {

    /**
     * Inflated without attaching, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_progress_item,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    /**
     * getItem reads from the list most recently submitted to the adapter.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivStatus: ImageView = itemView.findViewById(R.id.ivStatus)
        private val tvLabel: TextView = itemView.findViewById(R.id.tvLabel)
        private val tvLocation: TextView = itemView.findViewById(R.id.tvLocation)
        // Filled with the month-word form of the chosen date; with neither date present, the text
        // is set to null and the view shows nothing.
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)

        fun bind(item: Point) {
            ivStatus.setImageResource(
                when (item.status) {
                    PointStatus.STATUS_CURRENT -> R.drawable.ic_point_current
                    PointStatus.STATUS_DONE -> R.drawable.ic_point_done
                    PointStatus.STATUS_INCIDENT -> R.drawable.ic_point_incident
                    else -> R.drawable.ic_point_undone
                }
            )
            tvLabel.text = item.label
            tvLocation.text = item.location
            // A revised date replaces the scheduled one.
            tvDate.text = (item.revisedDate ?: item.scheduledDate)?.toDateWithMonthWord()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Point>() {
        /**
         * Matching by id lets DiffUtil keep and update a row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: Point, newItem: Point) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Point, newItem: Point) = oldItem == newItem
    }
}
