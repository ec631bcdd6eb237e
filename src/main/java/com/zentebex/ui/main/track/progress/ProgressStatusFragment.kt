/*
 * Shows a shipment's tracking progress: a read-only timeline seek bar, the serial number, the
 * arrival text and two lists of points, one per tracking type, switched by a segmented control.
 * The shipment comes from the navigation arguments. onViewCreated reads it and asks the view model
 * for progress and points. The view model's live data is observed from onCreateView, so results
 * reach the seek bar, the two adapters or a snackbar. onDestroyView clears the back listener and
 * the observers bound to the view lifecycle.
 */
package com.zentebex.ui.main.track.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.creageek.segmentedbutton.SegmentedButton
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.ui.main.track.progress.adapter.ProgressStatusAdapter
import com.zentebex.utils.decoration.LinearLayoutDecoration
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.utils.view.invisible
import com.zentebex.utils.view.visible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProgressStatusFragment : BaseFragment(), View.OnClickListener {
    private val args: ProgressStatusFragmentArgs by navArgs()
    /**
     * Resolved lazily on first use in setupData, once the navigation arguments are available.
     */
    private val shipment by lazy { args.shipment }

    /**
     * Each list has its own adapter, so it keeps its own items, and switching segments only
     * toggles visibility without resubmitting data.
     */
    private val adapterHelicopter: ProgressStatusAdapter by lazy { ProgressStatusAdapter() }
    private val adapterShip: ProgressStatusAdapter by lazy { ProgressStatusAdapter() }

    /**
     * The factory ignores modelClass and returns the view model from the application component,
     * and viewModels keeps that instance for this fragment.
     */
    private val viewModel: ProgressStatusViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T = App.component.progressStatusViewModel as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Values reach these observers only once the view lifecycle is started, so their
        // requireView calls find the inflated layout.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_progress_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // setupData starts the requests whose results are received by the observers registered in
        // onCreateView.
        setupData()
        setupButtons()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops the button from holding a reference to this fragment after
        // its view is gone.
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(null)
        viewModel.progress.removeObservers(viewLifecycleOwner)
        viewModel.helicopterPoints.removeObservers(viewLifecycleOwner)
        viewModel.shipPoints.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> navigateBack()
        }
    }

    private fun setupUi() {
        requireView().findViewById<SeekBar>(R.id.sbTimeline).apply {
            //make it `disabled` in order to prevent user to change its position
            isEnabled = false
        }

        // Only one list is visible at a time, and a segment id other than the two handled here
        // leaves visibility unchanged.
        requireView().findViewById<SegmentedButton>(R.id.segmentControl).onSegmentChecked { _, segment ->
            when (segment.id) {
                R.id.rbSegmentHelicopter -> {
                    requireView().findViewById<RecyclerView>(R.id.rvProgressStatusHelicopter).visible()
                    requireView().findViewById<RecyclerView>(R.id.rvProgressStatusShip).invisible()
                }
                R.id.rbSegmentShip -> {
                    requireView().findViewById<RecyclerView>(R.id.rvProgressStatusShip).visible()
                    requireView().findViewById<RecyclerView>(R.id.rvProgressStatusHelicopter).invisible()
                }
            }
        }
    }

    private fun setupData() {
        // All four values must be non-null: a missing shipment or field throws
        // NullPointerException before any request is made.
        val id = shipment?.id!!
        val serialNumber = shipment?.serialNumber!!
        val pickup = shipment?.pickupDate!!
        val delivery = shipment?.expectedDeliveryDate!!

        // This is computed synchronously, so the arrival text is set before any points arrive.
        val daysToGo = viewModel.getEstimatedArrival(delivery)
        viewModel.apply {
            // getPoints runs in a coroutine and delivers its result later through live data, while
            // getProgress sets its value immediately.
            getPoints(id, delivery)
            getProgress(pickup, delivery)
        }

        // Example: a serial number of 1234 is shown as "#1234".
        requireView().findViewById<TextView>(R.id.tvSerialNumber).text = "#$serialNumber"
        requireView().findViewById<TextView>(R.id.tvEstimatedArrival).text = "$daysToGo"
    }

    private fun setupButtons() {
        requireView().findViewById<ImageButton>(R.id.btnBack).apply {
            setOnClickListener(this@ProgressStatusFragment)
        }
    }

    private fun setupRecyclerView() {
        // Both lists use the same padding, but each gets its own decoration instance.
        val listItemPadding = resources.getDimensionPixelSize(R.dimen.progressStatus_recycler_item_padding)

        requireView().findViewById<RecyclerView>(R.id.rvProgressStatusHelicopter).apply {
            adapter = adapterHelicopter
            addItemDecoration(LinearLayoutDecoration(listItemPadding))
        }

        requireView().findViewById<RecyclerView>(R.id.rvProgressStatusShip).apply {
            adapter = adapterShip
            addItemDecoration(LinearLayoutDecoration(listItemPadding))
        }
    }

    /**
     * Observes the view model's live data, using an [EventObserver] for each event
     */
    private fun observeViewModel() {
        viewModel.progress.observe(viewLifecycleOwner, EventObserver { progress ->
            requireView().findViewById<SeekBar>(R.id.sbTimeline).progress = progress
        })

        viewModel.helicopterPoints.observe(viewLifecycleOwner, EventObserver { points ->
            adapterHelicopter.submitList(points)
        })

        viewModel.shipPoints.observe(viewLifecycleOwner, EventObserver { points ->
            adapterShip.submitList(points)
        })

        // Failures from loading points are shown as a snackbar anchored on the root container.
        viewModel.error.observe(viewLifecycleOwner, EventObserver { error ->
            val parentView = requireView().findViewById<ConstraintLayout>(R.id.container)
            snackbar(parentView, error.message())
        })
    }
}
