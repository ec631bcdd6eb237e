/*
 * Plays a demo video from a fixed remote path with standard media controls, and returns to the
 * previous screen when the back button is tapped. Setup happens in onViewCreated because the
 * helpers find views through requireView, which needs the inflated layout.
 */
package com.zentebex.ui.auth.demovideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.VideoView

import com.zentebex.R
import com.zentebex.common.base.BaseFragment

class DemoVideoFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in setupVideoView, so reading it before onViewCreated throws.
     */
    private lateinit var mediaController: MediaController


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_demo_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVideoView()
        setupButtons()
    }


    private fun setupVideoView() {
        requireView().findViewById<VideoView>(R.id.videoView).setVideoPath("https://cdn.example/demo_video.mp4")
        mediaController = MediaController(requireContext())
        // Anchoring the controller to the video view places the control overlay over the player.
        mediaController.setAnchorView(requireView().findViewById<VideoView>(R.id.videoView))
        requireView().findViewById<VideoView>(R.id.videoView).setMediaController(mediaController)
        requireView().findViewById<VideoView>(R.id.videoView).start()
    }

    private fun setupButtons() {
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(this)
    }

    /**
     * Only the back button has this listener, so every click navigates back without checking the
     * view id.
     */
    override fun onClick(v: View?) {
        navigateBack()
    }
}
