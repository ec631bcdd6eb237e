/*
 * Lists shipments in a RecyclerView through ListAdapter, one card per Shipment. Each bind fills
 * the image, serial number, type, transport mode and status text, plus the pickup and delivery
 * places and dates. It also sets a read-only timeline bar from the getProgress callback. A tap
 * hands the whole Shipment to openDetails. Rows are matched by id and rebound when the Shipment is
 * no longer equal.
 */
package com.zentebex.ui.main.track.shipments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentebex.R
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.dto.constants.ShipmentStatus
import com.zentebex.utils.toDateWithMonthWord
import com.zentebex.utils.view.setHeliImage

/**
 * getProgress receives the raw pickup and expected delivery date strings and returns the bar
 * position; a missing date arrives as an empty string, not null.
 */
class ShipmentsAdapter(
    private val openDetails: (Shipment) -> Unit,
    private val getProgress: (pickupDate: String, deliveryDate: String) -> Int
) : ListAdapter<Shipment, ShipmentsAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_shipment,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivHeliPhoto: SimpleDraweeView = itemView.findViewById(R.id.ivHeliPhoto)
        private val tvSerialNumber: TextView = itemView.findViewById(R.id.tvSerialNumber)
        private val tvHelicopterType: TextView = itemView.findViewById(R.id.tvHelicopterType)
        private val tvModeOfTransport: TextView = itemView.findViewById(R.id.tvModeOfTransport)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        private val tvPickupCity: TextView = itemView.findViewById(R.id.tvPickupCity)
        private val tvPickupCountry: TextView = itemView.findViewById(R.id.tvPickupCountry)
        private val tvPickupDate: TextView = itemView.findViewById(R.id.tvPickupDate)
        private val tvDeliveryCity: TextView = itemView.findViewById(R.id.tvDeliveryCity)
        private val tvDeliveryCountry: TextView = itemView.findViewById(R.id.tvDeliveryCountry)
        private val tvExpectedDeliveryDate: TextView = itemView.findViewById(R.id.tvExpectedDeliveryDate)
        private val sbTimeline: SeekBar = itemView.findViewById(R.id.sbTimeline)

        fun bind(item: Shipment) {
            ivHeliPhoto.setHeliImage(item.image)
            // The serial number gets a leading #, so "A123" shows as "#A123".
            tvSerialNumber.text = "#${item.serialNumber}"
            tvHelicopterType.text = item.helicopterType
            tvModeOfTransport.text = item.modeOfTransport
            // The status id goes through ShipmentStatus.getStatusFromInt, then statusText maps the
            // result to a string resource that setText resolves.
            tvStatus.setText(statusText(ShipmentStatus.getStatusFromInt(item.statusId)))
            tvPickupCity.text = item.pickupLocationCity
            tvPickupCountry.text = item.pickupLocationCountry
            // Dates are shown in their month-word form; a null date sets the text to null, which
            // shows nothing.
            tvPickupDate.text = item.pickupDate?.toDateWithMonthWord()
            tvDeliveryCity.text = item.deliveryLocationCity
            tvDeliveryCountry.text = item.deliveryLocationCountry
            tvExpectedDeliveryDate.text = item.expectedDeliveryDate?.toDateWithMonthWord()
            // Shows the progress only; the user cannot move it.
            sbTimeline.isEnabled = false
            // A SeekBar clamps progress to its range, so a getProgress value below zero or above
            // the maximum shows as an empty or a full bar.
            sbTimeline.progress = getProgress(item.pickupDate.orEmpty(), item.expectedDeliveryDate.orEmpty())
            // The listener captures this bind's item, so a recycled holder reports the Shipment it
            // now shows.
            itemView.setOnClickListener { openDetails(item) }
        }

        // This is an exhaustive when with no else, so adding a ShipmentStatus value stops this
        // compiling until the new value is given a string.
        private fun statusText(status: ShipmentStatus) = when (status) {
            ShipmentStatus.PREPARATION -> R.string.status_preparation
            ShipmentStatus.FIRST_MILE -> R.string.status_first_mile
            ShipmentStatus.ON_ROAD -> R.string.status_on_road
            ShipmentStatus.ON_WATER -> R.string.status_on_water
            ShipmentStatus.AIRBORNE -> R.string.status_airborne
            ShipmentStatus.TRANSHIPMENT -> R.string.status_transhipment
            ShipmentStatus.LAST_MILE -> R.string.status_last_mile
            ShipmentStatus.COMPLETED -> R.string.status_completed
            ShipmentStatus.CANCELLED -> R.string.status_cancelled
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Shipment>() {
        /**
         * Matching by id lets DiffUtil move or update a card rather than replace it.
         */
        override fun areItemsTheSame(oldItem: Shipment, newItem: Shipment) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Shipment, newItem: Shipment) = oldItem == newItem
    }
}
