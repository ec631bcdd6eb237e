/*
 * Shows one shipment's details, a map of its current location and a menu of report actions. The
 * navigation arguments may carry a shipment for an immediate render, and the view model is always
 * asked to load the shipment by id. Each shipment the view model emits is stored in the shipment
 * field, written to the views and used to redraw the map markers. Observers are attached in
 * onCreateView, before onViewCreated starts loading data. Listeners, observers and the map view's
 * lifecycle are released in onDestroyView.
 */
package com.zentebex.ui.main.track.details

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.list.listItems
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.common.constants.PermissionRequests
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.utils.ImagePicker
import com.zentebex.utils.requestStoragePermissions
import com.zentebex.utils.toDateWithMonthWord
import com.zentebex.utils.error.message
import com.zentebex.utils.intents.share
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.utils.view.gone
import com.zentebex.utils.view.invisible
import com.zentebex.utils.view.openPdf
import com.zentebex.utils.view.visible
import kotlinx.android.synthetic.main.fragment_shipment_details.*

class ShipmentDetailsFragment : BaseFragment(), View.OnClickListener {

    private val args: ShipmentDetailsFragmentArgs by navArgs()
    private var shipment: Shipment? = null
    // Lazy, so the id is fixed on first read in setupData, after shipment has been taken from the
    // arguments: a passed shipment with id 7 gives 7, otherwise args.shipmentId is used. Later
    // changes to shipment do not change it.
    private val shipmentId by lazy { shipment?.id ?: args.shipmentId }
    // Drawable ids for the arrow on the items toggle: up while the extra items are shown, down
    // while they are hidden.
    private val icUp = R.drawable.ic_arrow_upword_purple
    private val icDown = R.drawable.ic_arrow_downword_purple
    // Starts false, so the first tap on the toggle shows the items.
    private var isItemsVisible = false
    // Set only by setupFields when a shipment has comments, and never reset; showHide touches the
    // comment group only while it is true.
    private var isCommentsExists = false
    private lateinit var googleMap: GoogleMap

    // The view model instance is provided by the application's Dagger component
    private val viewModel by createViewModelLazy(ShipmentDetailsViewModel::class, { viewModelStore }, {
        object : ViewModelProvider.Factory {
            /**
             * The factory ignores modelClass and returns the component's shipment details
             * instance, so the cast holds only for ShipmentDetailsViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                App.component.shipmentDetailsViewModel as T
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the view is inflated so that the load started by setupData in
        // onViewCreated has observers waiting.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_shipment_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupData()
        // setupMap comes after setupData, so the first getMapAsync callback can read whatever
        // location the view model already holds.
        setupMap()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the storage request is handled; other results are ignored. The download resumes only
        // when exactly one result comes back and it is granted.
        if (requestCode == PermissionRequests.WRITE_EXTERNAL_STORAGE) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Retries the same permission-checked path, which now proceeds to the download.
                downloadReport(shipmentId)
            } else {
                snackbar(container, R.string.save_file_permission_error)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is driven by hand and gets no lifecycle events of its own, so it must be
        // destroyed here along with the view.
        mapView.onDestroy()
        btnBack.setOnClickListener(null)
        tvViewTimeline.setOnClickListener(null)
        tvCurrentLocation.setOnClickListener(null)
        layDownloadReport.setOnClickListener(null)
        tvHideShowItems.setOnClickListener(null)
        btnDocuments.setOnClickListener(null)
        btnNotes.setOnClickListener(null)
        viewModel.shipment.removeObservers(viewLifecycleOwner)
        viewModel.reportUriForOpen.removeObservers(viewLifecycleOwner)
        viewModel.reportUriForShare.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each navigation passes the current shipment, which is still null if neither the
            // arguments nor the view model has supplied one yet.
            R.id.btnNotes -> navigate(ShipmentDetailsFragmentDirections.actionShipmentDetailsFragmentToNotesFragment().apply {
                this.shipment = this@ShipmentDetailsFragment.shipment
            })
            R.id.btnDocuments -> navigate(ShipmentDetailsFragmentDirections.actionShipmentDetailsFragmentToAttachmentsFragment().apply {
                this.shipment = this@ShipmentDetailsFragment.shipment
            })
            R.id.tvViewTimeline -> navigate(ShipmentDetailsFragmentDirections.actionShipmentDetailsFragmentToProgressStatusFragment().apply {
                this.shipment = this@ShipmentDetailsFragment.shipment
            })
            R.id.tvHideShowItems -> showHide()
            // The map and the details scroll view take turns: opening the map hides the scroll
            // view and shows the close icon, and ivCloseMap reverses this.
            R.id.tvCurrentLocation -> {
                scrollView.invisible()
                ivCloseMap.visible()
                mapView.visible()
            }
            R.id.ivCloseMap -> {
                scrollView.visible()
                ivCloseMap.invisible()
                mapView.invisible()
            }
            R.id.layDownloadReport -> reportActions(shipmentId)
            R.id.btnBack -> navigateBack()
        }
    }

    private fun setupButtons() {
        btnBack.setOnClickListener(this)
        tvCurrentLocation.setOnClickListener(this)
        tvViewTimeline.setOnClickListener(this)
        layDownloadReport.setOnClickListener(this)
        tvHideShowItems.setOnClickListener(this)
        btnDocuments.setOnClickListener(this)
        btnNotes.setOnClickListener(this)
        ivCloseMap.setOnClickListener(this)
    }

    private fun setupData() {
        // Navigation arguments are read only when a bundle exists; a passed shipment is rendered
        // at once, before the view model answers.
        shipment = arguments?.let { args.shipment }?.apply { setupFields(this) }

        // With no shipment in the arguments, the details card stays hidden until the view model's
        // shipment observer makes it visible.
        if (shipment == null) cvShipmentDetails.gone()

        viewModel.getShipmentData(shipmentId)
    }

    private fun setupMap() {
        // No saved state is passed, so the map always starts fresh.
        mapView.onCreate(null)

        try {
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            // A failed initialisation is only logged; markers are still requested below.
            e.printStackTrace()
        }

        setupMapMarkers()
    }

    private fun setupMapMarkers() {
        // Runs from setupMap and again on every shipment emission, reading
        // viewModel.getCurrentLocation() when the map callback fires.
        mapView.getMapAsync { map ->
            googleMap = map
            // Clearing first stops markers from piling up, since this callback runs once on setup
            // and again on every shipment emission.
            googleMap.clear()
            val builder = LatLngBounds.Builder()
            val currentLocation = viewModel.getCurrentLocation()

            // With no locations the button that opens the map is hidden, so the map cannot be
            // opened empty.
            if (!currentLocation.isNullOrEmpty()) {
                tvCurrentLocation.visible()
                currentLocation.forEach { location ->
                    builder.include(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
                    // Only HELICOPTER and SHIP get markers; any other tracking type still widens
                    // the bounds but shows no pin.
                    when (location.trackingType) {
                        "HELICOPTER" -> googleMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
                                .title("Helicopter Location")
                                .icon(
                                    with(ImagePicker) {
                                        requireContext().bitmapDescriptorFromDrawable(R.drawable.ic_status_transit)
                                    }
                                )
                        )
                        "SHIP" -> googleMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(location.latitude.toDouble(), location.longitude.toDouble()))
                                .title("Ship Location")
                                .icon(
                                    with(ImagePicker) {
                                        requireContext().bitmapDescriptorFromDrawable(R.drawable.ic_ship)
                                    }
                                )
                        )
                    }
                }

                // A single point is centred at zoom 12, because bounds around one point have no
                // extent to fit. Two or more points are fitted with 100 pixels of padding, e.g. a
                // ship and a helicopter location both end up in view.
                if (currentLocation.size == 1) {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            currentLocation[0].latitude.toDouble(),
                            currentLocation[0].longitude.toDouble()
                        ), 12f
                    )

                    googleMap.animateCamera(cameraUpdate)
                } else {
                    val bounds = builder.build()

                    val padding = 100
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)

                    googleMap.animateCamera(cameraUpdate)
                }
            } else {
                tvCurrentLocation.invisible()
            }
        }
    }

    private fun setupFields(item: Shipment) {
        tvSerialNumber.text = resources.getString(R.string.serialNumber) + " #${item.serialNumber}"
        tvCustomerNameAndHelicopterType.text = "${item.customerName} • ${item.helicopterType} "

        tvPickupLocation.text = "${item.pickupLocationCity}, ${item.pickupLocationCountry}"
        tvDeliveryLocation.text = "${item.deliveryLocationCity}, ${item.deliveryLocationCountry}"

        // Both dates are asserted non-null, so a shipment missing either of them throws here.
        tvPickupDate.text = item.pickupDate!!.toDateWithMonthWord()
        tvExpectedDeliveryDate.text = item.expectedDeliveryDate!!.toDateWithMonthWord()

        tvModeOfTransport.text = item.modeOfTransport
        tvIncoterm.text = item.incoterm
        tvCarrier.text = item.carrier
        tvBooking.text = item.booking
        tvTranshipmentPoints.text = item.transhipmentPoints
        tvKeyLocation.text = item.keyLocation
        tvVesselName.text = item.vesselName
        tvVoyageFlight.text = item.voyageFlight
        tvBookingNumber.text = item.bookingNumber
        tvPieces.text = item.numberOfPieces
        tvGrossWeight.text = item.grossWeight
        tvDangerousGoods.text = item.dangerousGoods
        tvHelicopterCategory.text = item.misc
        tvCbm.text = item.cbm
        tvPortOfDestination.text = item.portOfDestination
        tvPortOfLoading.text = item.portOfLoading


        tvShipperName.text = item.shipperName
        tvPickupAddress.text = item.shipperAddress
        tvConsigneeName.text = item.consigneeName
        tvDeliveryAddress.text = item.consigneeAddress

        // Comment text is written only when present; without comments the comment group is never
        // shown by the toggle.
        if (item.comments != null) {
            isCommentsExists = true
            tvComments.text = item.comments
        }
    }

    // Flips isItemsVisible and sets the item group, the comment group (only when comments exist),
    // the label and the arrow to match the new state.
    private fun showHide() {
        if (isItemsVisible) {
            isItemsVisible = false
            if (isCommentsExists) commentGroup.visibility = View.GONE
            itemsGroup.visibility = View.GONE
            tvHideShowItems.text = resources.getString(R.string.more_items)
            tvHideShowItems.setCompoundDrawablesWithIntrinsicBounds(0, 0, icDown, 0)
        } else {
            isItemsVisible = true
            if (isCommentsExists) commentGroup.visibility = View.VISIBLE
            itemsGroup.visibility = View.VISIBLE
            tvHideShowItems.text = resources.getString(R.string.hide_items)
            tvHideShowItems.setCompoundDrawablesWithIntrinsicBounds(0, 0, icUp, 0)
        }
    }

    private fun reportActions(shipmentId: Int) {
        val openButtonText = getString(R.string.open)
        val shareButtonText = getString(R.string.share)
        val downloadButtonText = getString(R.string.download)
        val items = listOf(openButtonText, shareButtonText, downloadButtonText)

        dialogBuilder(R.string.documentDialog_title)
            .listItems(items = items) { _, _, text ->
                when (text) {
                    openButtonText -> viewModel.getReportRemoteUri(shipmentId)
                    shareButtonText -> viewModel.downloadReport(shipmentId)
                    // Only the download choice goes through the storage permission check; open and
                    // share call the view model directly.
                    downloadButtonText -> downloadReport(shipmentId)
                }
            }.show()
    }

    private fun downloadReport(shipmentId: Int) {
        // Without permission nothing is downloaded here; the request's answer comes back through
        // onRequestPermissionsResult, which calls this method again when granted.
        if (isPermissionAllowed(WRITE_EXTERNAL_STORAGE)) {
            toast(R.string.document_downloading)
            viewModel.downloadReportWithNotification(shipmentId)
        } else requestStoragePermissions()
    }

    private fun observeViewModel() {
        // Every emitted shipment replaces the stored one, rewrites all fields, reveals the card
        // and redraws the markers.
        viewModel.shipment.observe(viewLifecycleOwner, EventObserver {
            shipment = it
            setupFields(it)
            cvShipmentDetails.visible()
            setupMapMarkers()
        })
        viewModel.reportUriForOpen.observe(viewLifecycleOwner, EventObserver {
            requireContext().openPdf(it)
        })
        viewModel.reportUriForShare.observe(viewLifecycleOwner, EventObserver {
            requireContext().share(it)
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(container, it.message())
        })
        // The loading flag is passed straight to showLoading.
        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver(::showLoading))
    }

    override fun onResume() {
        super.onResume()
        // The map view receives resume, pause and low-memory calls only through these forwarding
        // overrides.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
