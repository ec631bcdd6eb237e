/*
 * Feeds a mutable fragment list to a ViewPager2; deleteItem removes one page and notifies the
 * pager.
 */
package com.qualalin.app.library.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of the slider, one fragment each.
 */
class PopupSliderAdapter(
    private val fragments: MutableList<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun deleteItem(position: Int) {
        // The list shrinks before the notification, so getItemCount already matches.
        fragments.removeAt(position)
        notifyItemRemoved(position)
    }
}
