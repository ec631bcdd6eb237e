/*
 * Shows a shipment's media attachments in a three-column grid, opens a tapped item in a slider,
 * and shares files the view model downloads. The shipment id travels in the arguments set by
 * getInstance, and onViewCreated asks the view model for that shipment's media. Results come back
 * through LiveData into both the adapter and the local media list. Loading state and errors are
 * shown as a loading indicator and a snackbar.
 */
package com.zentebex.ui.main.track.attachments.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.domain.model.dto.Media
import com.zentebex.ui.main.track.attachments.constants.AttachmentsBundleKeys
import com.zentebex.ui.main.track.attachments.media.adapter.AttachmentMediaAdapter
import com.zentebex.utils.decoration.MediaLayoutDecorator
import com.zentebex.utils.error.message
import com.zentebex.utils.intents.share
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.utils.view.showSlider
import kotlinx.android.synthetic.main.fragment_attachment_photos.*

class AttachmentMediaFragment : BaseFragment() {
    private val adapter: AttachmentMediaAdapter by lazy { AttachmentMediaAdapter(::openMedia) }
    // Holds the last non-empty list sent to the adapter, so a grid position passed to openMedia
    // points at the same item in the slider.
    private val media: MutableList<Media> = arrayListOf()
    // Read once from the arguments. It is null only when no arguments were set, while a Bundle
    // lacking the key yields 0 from getInt.
    private val shipmentId: Int? by lazy { arguments?.getInt(AttachmentsBundleKeys.SHIPMENT_ID) }

    // The view model instance is supplied by the Dagger component
    private val viewModel: AttachmentMediaViewModel by createViewModelLazy(
        AttachmentMediaViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and returns the component's
                 * attachmentMediaViewModel, so the unchecked cast holds only for
                 * AttachmentMediaViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.attachmentMediaViewModel as T
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers attach to the view lifecycle before inflation. LiveData delivers values only
        // once that owner is started, when the synthetic views already exist.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_attachment_photos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(viewModel) {
            media.removeObservers(viewLifecycleOwner)
            photoUri.removeObservers(viewLifecycleOwner)
            error.removeObservers(viewLifecycleOwner)
            isLoading.removeObservers(viewLifecycleOwner)
        }
    }

    private fun setupData() {
        shipmentId?.let {
            viewModel.getMedia(it)
        }
    }

    private fun setupRecyclerView() {
        val margin = resources.getDimensionPixelSize(R.dimen.attachments_recycler_grid_item_margin)
        rvMedia.adapter = adapter
        rvMedia.layoutManager = GridLayoutManager(requireContext(), 3)
        // The decorator gets the same span count as the GridLayoutManager, so change both
        // together.
        rvMedia.addItemDecoration(MediaLayoutDecorator(3, margin))
    }

    // The slider's download callback passes its argument to downloadMedia, and the result returns
    // through photoUri to be shared.
    private fun openMedia(position: Int) = showSlider(this, media, position) { viewModel.downloadMedia(it) }

    private fun observeViewModel() {
        viewModel.media.observe(viewLifecycleOwner, EventObserver {
            // An empty result only toggles visibility, and the cached list and adapter keep their
            // previous contents.
            if (it.isEmpty()) {
                cvNoAttachments.visibility = View.VISIBLE
                rvMedia.visibility = View.GONE
            } else {
                media.clear()
                media.addAll(it)
                adapter.submitList(it)
                cvNoAttachments.visibility = View.GONE
                rvMedia.visibility = View.VISIBLE
            }
        })

        viewModel.photoUri.observe(viewLifecycleOwner, EventObserver {
            requireContext().share(it)
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(container, it.message())
        })

        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver { showLoading(it) })
    }

    companion object {
        /**
         * Stores the id under the key that shipmentId reads back.
         */
        fun getInstance(id: Int) = AttachmentMediaFragment().apply {
            arguments = Bundle().also { it.putInt(AttachmentsBundleKeys.SHIPMENT_ID, id) }
        }
    }
}
