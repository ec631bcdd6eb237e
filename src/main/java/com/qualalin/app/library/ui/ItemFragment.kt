/*
 * Builds one slider page from the BaseItem stored in its arguments. When the item's type equals
 * the VIDEO value, the page is a VideoView with playback controls; otherwise it is a Fresco image
 * scaled to fit. The video reference is kept only between onCreateView and onDestroyView, so the
 * resume and pause callbacks can drive playback. newInstance is how the item is passed in.
 */
package com.qualalin.app.library.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.qualalin.app.library.model.BaseItem
import com.zentebex.domain.model.dto.constants.MediaType

/**
 * One slider page: a video plays while its page is the current one, any other item shows as an
 * image.
 */
class ItemFragment : Fragment() {

    /**
     * Read lazily on first use, so newInstance must have set the arguments before onCreateView;
     * missing arguments or a missing item throw here.
     */
    private val item by lazy { requireArguments().getSerializable(KEY_ITEM) as BaseItem }
    private var videoView: VideoView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (item.type == MediaType.VIDEO.value) {
            return VideoView(requireContext()).apply {
                setVideoPath(item.uri)
                setMediaController(MediaController(requireContext()).also { it.setAnchorView(this) })
                videoView = this
            }
        }
        return SimpleDraweeView(requireContext()).apply {
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            setImageURI(item.uri)
        }
    }

    // Only the current page is resumed by the pager.
    override fun onResume() {
        super.onResume()
        videoView?.start()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops holding the destroyed view.
        videoView = null
    }

    companion object {
        private const val KEY_ITEM = "KEY_ITEM"

        fun newInstance(item: BaseItem) = ItemFragment().apply {
            arguments = bundleOf(KEY_ITEM to item)
        }
    }
}
