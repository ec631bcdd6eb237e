/*
 * Shows a shipment's attachments in a two-page pager, with documents at page 0 and media at page
 * 1, and a pair of tab labels above it. Tab clicks move the pager and restyle the tabs, while
 * swipes restyle them through a page callback, so both paths end in changeTabs. onViewCreated
 * fills the serial number, attaches click listeners and then builds the pager, all on the inflated
 * view, and onDestroyView detaches the listeners again. The shipment is read lazily from the
 * navigation arguments.
 */
package com.zentebex.ui.main.track.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.ui.main.track.attachments.adapter.AttachmentsViewPagerAdapter
import com.zentebex.ui.main.track.attachments.documents.AttachmentDocumentsFragment
import com.zentebex.ui.main.track.attachments.media.AttachmentMediaFragment
import kotlinx.android.synthetic.main.fragment_attachments.view.*

class AttachmentsFragment : BaseFragment(), View.OnClickListener {

    // Selected and unselected text colors and backgrounds, and each tab receives one color and one
    // background from these pairs.
    private val tabTextColorSelected = android.R.color.white
    private val tabTextColorUnselected = R.color.colorDarkRed
    private val tabDocumentBgSelected = R.drawable.bg_tab_document_selected
    private val tabDocumentBgUnselected = R.drawable.bg_tab_document_unselected
    private val tabPhotoBgSelected = R.drawable.bg_tab_photo_selected
    private val tabPhotoBgUnselected = R.drawable.bg_tab_photo_unselected

    private val args: AttachmentsFragmentArgs by navArgs()
    // Resolved from the navigation arguments on first access and then reused; it may be null.
    private val shipment: Shipment? by lazy { args.shipment }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_attachments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupData()
        setupButtons()
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listeners set in setupButtons so the old views stop pointing at this
        // fragment.
        requireView().btnBack.setOnClickListener(null)
        requireView().tvTabDocument.setOnClickListener(null)
        requireView().tvTabPhoto.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.btnBack -> navigateBack()
            R.id.tvTabDocument -> {
                tabDocumentSelected()
                // When the page actually changes, onPageSelected restyles the same tab again, so
                // the direct call only makes the change immediate.
                requireView().vpAttachments.currentItem = 0
            }
            R.id.tvTabPhoto -> {
                tabPhotoSelected()
                requireView().vpAttachments.currentItem = 1
            }
        }
    }

    private fun setupData() {
        requireView().tvSerialNumber.text = "#${shipment?.serialNumber}"
    }

    private fun setupButtons() {
        requireView().btnBack.setOnClickListener(this)
        requireView().tvTabDocument.setOnClickListener(this)
        requireView().tvTabPhoto.setOnClickListener(this)
    }

    private fun setupViewPager() {
        // ViewPager2 keeps its pages in an inner RecyclerView; disable its overscroll glow
        (requireView().vpAttachments.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // List order fixes the page indexes: documents at 0 and media at 1, matching onClick and
        // onPageSelected.
        val fragments = listOf<BaseFragment>(
                AttachmentDocumentsFragment.getInstance(shipment?.id!!),
                AttachmentMediaFragment.getInstance(shipment?.id!!)
        )
        requireView().vpAttachments.adapter = AttachmentsViewPagerAdapter(
                fragments = fragments,
                activity = requireActivity()
        )
        // Keeps the tabs in step with swipes; a position other than 0 or 1 leaves them as they
        // are.
        requireView().vpAttachments.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> tabDocumentSelected()
                    1 -> tabPhotoSelected()
                }
            }
        })
    }

    // Needs an attached view and context, because requireView and requireContext throw otherwise.
    private fun changeTabs(@ColorRes colorDocument: Int, @ColorRes colorPhoto: Int,
                           @DrawableRes bgDocument: Int, @DrawableRes bgPhoto: Int) {
        requireView().tvTabDocument.background = ContextCompat.getDrawable(requireContext(), bgDocument)
        requireView().tvTabDocument.setTextColor(ContextCompat.getColor(requireContext(), colorDocument))
        requireView().tvTabPhoto.background = ContextCompat.getDrawable(requireContext(), bgPhoto)
        requireView().tvTabPhoto.setTextColor(ContextCompat.getColor(requireContext(), colorPhoto))
    }

    private fun tabDocumentSelected() {
        changeTabs(
                colorDocument = tabTextColorSelected,
                colorPhoto = tabTextColorUnselected,
                bgDocument = tabDocumentBgSelected,
                bgPhoto = tabPhotoBgUnselected
        )
    }

    private fun tabPhotoSelected() {
        changeTabs(
                colorDocument = tabTextColorUnselected,
                colorPhoto = tabTextColorSelected,
                bgDocument = tabDocumentBgUnselected,
                bgPhoto = tabPhotoBgSelected
        )
    }
}
