/*
 * Shows media items in a dialog as swipeable pages, one ItemFragment per item, under a header with
 * close and share buttons. setList turns each Media into a BaseItem and picks the start page. It
 * must run before show, because onViewCreated builds the pages from that list only once. show
 * needs the constructor's fragment and attaches the dialog to that fragment's child fragment
 * manager. The pager's page callback keeps currentPosition up to date, and both the share button
 * and onDestroy read it.
 */
package com.qualalin.app.library

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.zentebex.domain.model.dto.Media
import com.qualalin.app.library.adapter.PopupSliderAdapter
import com.qualalin.app.library.listener.AdapterClickListener
import com.qualalin.app.library.model.BaseItem
import com.qualalin.app.library.ui.ItemFragment

/**
 * Show attaches this dialog to the given fragment's child fragment manager. The fragment manager
 * re-creates a restored dialog with no fragment and no list.
 */
class PopupDialogBuilder(private val fragment: Fragment? = null) : DialogFragment() {

    @ColorRes
    private var dialogBgColor: Int = android.R.color.black

    @ColorRes
    private var headerBgColor: Int = android.R.color.black

    @DrawableRes
    private var closeDrawable: Int = R.drawable.ic_close

    @DrawableRes
    private var shareDrawable: Int = R.drawable.ic_share

    /**
     * currentPosition follows the page on screen; selectedPosition is only the page the pager
     * opens on.
     */
    private var currentPosition: Int = 0
    private var selectedPosition: Int = 0
    private var mediaList: MutableList<BaseItem> = mutableListOf()
    private var adapterClickListener: AdapterClickListener? = null
    private var shareAction: ((String) -> Unit)? = null
    private lateinit var dialogView: View
    private lateinit var mediaViewPager: ViewPager2
    private lateinit var adapter: PopupSliderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MediaSliderStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent, so its root layout params are not resolved
        // against a container.
        dialogView = inflater.inflate(R.layout.km_dialog_popup, null)
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListener()
        setupUi()
        setupViewPager()
    }

    fun show() {
        // Throws a NullPointerException when the dialog was built without a fragment.
        super.show(fragment!!.childFragmentManager, "gallery_dialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the item at the page that was last selected, if the pager was ever filled.
        if (::adapter.isInitialized && currentPosition < adapter.itemCount) adapter.deleteItem(currentPosition)
    }

    /**
     * Method for setting a list of media
     * @param mediaList - list of media models
     * @param selectPosition - position of selected media by default
     */
    fun setList(mediaList: List<Media>, selectPosition: Int? = null): PopupDialogBuilder {
        val uriList = mediaList.map { it.uri }
        // Clearing first means a second call replaces the list instead of appending to it.
        this.mediaList.clear()
        // A null index, or one not below the list size, leaves both positions as they were; e.g.
        // with 5 items, index 5 keeps a fresh builder on page 0.
        if (selectPosition != null && selectPosition < uriList.size) {
            currentPosition = selectPosition
            selectedPosition = selectPosition
        }
        fillMediaList(mediaList)
        return this
    }

    fun setShareAction(shareAction: (uri: String) -> Unit): PopupDialogBuilder {
        this.shareAction = shareAction
        return this
    }

    private fun setupListener() {
        adapterClickListener = object : AdapterClickListener {
            override fun onClick(position: Int) {
                mediaViewPager.currentItem = position
            }
        }
    }

    private fun setupUi() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), dialogBgColor)))
        val headerLayout = dialogView.findViewById<RelativeLayout>(R.id.km_header_layout)
        val imgClose = dialogView.findViewById<ImageView>(R.id.km_iv_close)
        val imgShare = dialogView.findViewById<ImageView>(R.id.km_iv_share)

        headerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), headerBgColor))
        imgClose.setImageDrawable(ContextCompat.getDrawable(requireContext(), closeDrawable))
        imgShare.setImageDrawable(ContextCompat.getDrawable(requireContext(), shareDrawable))

        imgClose.setOnClickListener { dialog?.dismiss() }
        imgShare.setOnClickListener {
            // getOrNull stops an empty list or an out-of-range position from throwing; a null uri
            // or an unset share action makes the tap do nothing.
            mediaList.getOrNull(currentPosition)?.let {
                it.uri?.let { uri -> shareAction?.invoke(uri) }
            }
        }
    }

    private fun setupViewPager() {
        mediaViewPager = dialogView.findViewById(R.id.km_viewPager)
        // ViewPager2 keeps its pages in a RecyclerView that is its first child; turning off
        // overscroll there removes the edge glow at the first and last page.
        val recyclerView = mediaViewPager.getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        val fragmentList = mutableListOf<Fragment>()

        mediaList.forEach {
            fragmentList.add(ItemFragment.newInstance(it))
        }

        adapter = PopupSliderAdapter(fragmentList, requireActivity())
        mediaViewPager.adapter = adapter
        // This is set after the adapter is attached, so the index refers to pages that already
        // exist.
        mediaViewPager.currentItem = selectedPosition

        mediaViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Kept for the share button and onDestroy, which act on the page currently
                // showing.
                currentPosition = position
            }
        })
    }

    private fun fillMediaList(gallery: List<Media>) {
        for (galleryModel in gallery) {
            val mediaModel = BaseItem()
            // The file name becomes the item's description.
            mediaModel.uri = galleryModel.uri
            mediaModel.description = galleryModel.fileName
            mediaModel.type = galleryModel.type
            mediaList.add(mediaModel)
        }
    }
}
