/*
 * Shows contacts in a RecyclerView through ListAdapter, diffing by id for identity and by equality
 * for content. Each row shows the avatar, the first and last name and the email. A tap passes the
 * country code joined to the mobile number to the openWhatsApp callback.
 */
package com.zentebex.ui.main.contacts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.zentebex.R
import com.zentebex.domain.model.dto.Contact
import com.zentebex.utils.view.setContactAvatar

class ContactsAdapter(
    private val openWhatsApp: (mobilePhone: String) -> Unit
) : ListAdapter<Contact, ContactsAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_contact,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPhoto: SimpleDraweeView = itemView.findViewById(R.id.ivPhoto)
        private val tvFullName: TextView = itemView.findViewById(R.id.tvFullName)
        private val tvEmail: TextView = itemView.findViewById(R.id.tvEmail)

        fun bind(item: Contact) {
            ivPhoto.setContactAvatar(item.avatar)
            // orEmpty keeps "null" out of the text, but a missing part leaves a stray space: a
            // contact with only the first name "Ann" shows "Ann ".
            tvFullName.text = "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}"
            tvEmail.text = item.email
            // The international number, e.g. "+49" and "1701234567" give "+491701234567".
            itemView.setOnClickListener { openWhatsApp("${item.countryCode.orEmpty()}${item.mobilePhone.orEmpty()}") }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Contact>() {
        /**
         * The same id means the same row, so DiffUtil updates it in place rather than removing and
         * inserting it; Contact equality then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
    }
}
