/*
 * Shows the user's tracked shipments and lets them search, sort, pull to refresh, open a
 * shipment's details, or request tracking for a new one by serial number and origin and
 * destination countries. The fragment forwards every user action to ShipmentsViewModel and reacts
 * only to its one-shot events. Each event swaps which panel is visible: the list
 * (laySwipeToRefresh), the request-access panel or the track-entry form. onDestroyView detaches
 * all listeners and observers.
 */
package com.zentebex.ui.main.track.shipments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.ui.main.track.shipments.adapter.ShipmentsAdapter
import com.zentebex.utils.decoration.LinearLayoutDecoration
import com.zentebex.utils.error.Flow
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.utils.view.disable
import com.zentebex.utils.view.enable
import com.zentebex.utils.view.gone
import com.zentebex.utils.view.visible
import kotlinx.android.synthetic.main.fragment_shipments.*

class ShipmentsFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    // The factory ignores modelClass and always returns the instance from App.component, cast
    // unchecked to T.
    private val viewModel: ShipmentsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>) =
                App.component.getShipmentsViewModel() as T
        }
    }

    // Lazy, so the view model is first resolved when the adapter is built; item taps and progress
    // lookups go straight to it through function references.
    private val adapter: ShipmentsAdapter by lazy {
        ShipmentsAdapter(viewModel::openDetails, viewModel::getProgress)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        observeViewModel()
        return inflater.inflate(R.layout.fragment_shipments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupButtons()
        setupSearchField()
        setupRecyclerView()
        setupSwipeToRefresh()
    }

    // Removes every click and refresh listener, the adapter and the five observers tied to
    // viewLifecycleOwner.
    override fun onDestroyView() {
        super.onDestroyView()
        btnSort.setOnClickListener(null)
        btnAdd.setOnClickListener(null)
        btnRequestAccess.setOnClickListener(null)
        btnNext.setOnClickListener(null)
        btnBack.setOnClickListener(null)
        laySwipeToRefresh.setOnRefreshListener(null)
        rvShipments.adapter = null
        viewModel.details.removeObservers(viewLifecycleOwner)
        viewModel.shipments.removeObservers(viewLifecycleOwner)
        viewModel.requestShipment.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
    }

    override fun onRefresh() {
        viewModel.getShipments()
    }

    // Add and request-access both open the entry form and lock the search field; Back restores the
    // list state.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSort -> {
                viewModel.sortShipments()
                // Clearing the text fires the watcher from setupSearchField, so filter is called
                // with an empty query after sorting.
                etSearch.text.clear()
            }
            R.id.btnAdd -> {
                btnAdd.gone()
                etSearch.disable()
                laySwipeToRefresh.gone()
                layEnterTrackInfo.visible()
            }
            R.id.btnRequestAccess -> {
                btnAdd.gone()
                etSearch.disable()
                layRequestAccess.gone()
                layEnterTrackInfo.visible()
            }
            // Sends the three raw input texts; the outcome comes back through requestShipment or
            // error.
            R.id.btnNext -> viewModel.requestShipment(
                civSerialNumber.text,
                civOriginCountry.text,
                civDestinationCountry.text
            )
            R.id.btnBack -> {
                btnAdd.visible()
                etSearch.enable()
                laySwipeToRefresh.visible()
                layEnterTrackInfo.gone()
            }
        }
    }

    private fun setupData() {
        viewModel.getShipments()
    }

    private fun setupButtons() {
        btnSort.setOnClickListener(this)
        btnAdd.setOnClickListener(this)
        btnRequestAccess.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        btnBack.setOnClickListener(this)
    }

    private fun setupSwipeToRefresh() {
        laySwipeToRefresh.setColorSchemeResources(R.color.colorMainRed)
        laySwipeToRefresh.setOnRefreshListener(this)
    }

    private fun setupSearchField() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke with the whole current text, e.g. typing "AB" calls
            // filter("A") then filter("AB").
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.filter(s.toString())
            }
        })
    }

    private fun setupRecyclerView() {
        // Pixel margin read from a dimension resource and handed to the item decoration.
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.common_recycler_item_margin)
        rvShipments.adapter = adapter
        rvShipments.addItemDecoration(LinearLayoutDecoration(horizontalMargin))
    }

    private fun observeViewModel() {
        viewModel.details.observe(viewLifecycleOwner, EventObserver {
            navigate(ShipmentsFragmentDirections.actionShipmentsFragmentToShipmentDetailsFragment().apply {
                shipment = it
            })
        })
        viewModel.shipments.observe(viewLifecycleOwner, EventObserver {
            // An empty list shows the request-access panel and leaves the adapter's previous items
            // unchanged but hidden.
            if (it.isNotEmpty()) {
                btnAdd.visible()
                laySwipeToRefresh.visible()
                layRequestAccess.gone()
                adapter.submitList(it)
            } else {
                btnAdd.gone()
                laySwipeToRefresh.gone()
                layRequestAccess.visible()
            }
        })
        // A completed request leaves the entry form, hides the keyboard and tells the user to
        // wait.
        viewModel.requestShipment.observe(viewLifecycleOwner, EventObserver {
            btnAdd.visible()
            etSearch.enable()
            layEnterTrackInfo.gone()
            laySwipeToRefresh.visible()
            hideKeyboard()
            toast(R.string.wait_for_request)
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // NotFound gets the same treatment as a completed request, minus hiding the keyboard;
            // any other error becomes a snackbar whose text is chosen for the Shipments flow.
            if (it is ApplicationErrors.NotFound) {
                btnAdd.visible()
                etSearch.enable()
                layEnterTrackInfo.gone()
                laySwipeToRefresh.visible()
                toast(R.string.wait_for_request)
            } else {
                snackbar(container, it.message(Flow.Shipments))
            }
        })
        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver {
            // Every loading change clears the search field, which through the watcher resets the
            // filter to an empty query.
            etSearch.text.clear()
            laySwipeToRefresh.isRefreshing = it
        })
    }

}
