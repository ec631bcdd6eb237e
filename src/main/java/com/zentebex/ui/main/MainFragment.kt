/*
 * Hosts a nested navigation graph under a custom three-icon bottom bar and wires it to
 * MainViewModel. onCreateView must run first, because it sets navController, which later steps use
 * to navigate. On a fresh start, onViewCreated opens shipment details if the fragment received a
 * shipment id. It then asks the view model to check the notification proposal and refresh the
 * token, and subscribes to the view model's events. A proposal event shows a dialog whose buttons
 * call back into the view model, and an error event shows a snackbar.
 */
package com.zentebex.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.zentebex.App
import com.zentebex.MainGraphDirections
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.common.constants.BottomNavTab
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import kotlinx.android.synthetic.main.fragment_main.view.*

class MainFragment : BaseFragment() {

    // The view model instance is supplied by the Dagger component.
    private val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        {
            // The factory ignores modelClass and always returns the component's MainViewModel,
            // cast unchecked to T.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.mainViewModel as T
            }
        }
    )

    // Lazy, so the arguments are read on first access, after the fragment has been created with
    // them.
    private val shipmentId: Int by lazy {
        // With no arguments bundle the id falls back to -1, which handleNotificationClick treats
        // as "no shipment to open".
        arguments?.let { MainFragmentArgs.fromBundle(it).shipmentId } ?: (-1)
    }

    // Assigned in onCreateView; any navigation before that throws
    // UninitializedPropertyAccessException.
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false).apply {
            // Looks up the controller of the nested nav host inside this layout, not the
            // activity's own controller.
            navController = Navigation.findNavController(
                findViewById(R.id.main_nav_host_fragment)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so navController is already initialised. A restored view keeps
        // the details that its nav host restores, so only a new one opens them.
        if (savedInstanceState == null) handleNotificationClick()
        // Unlike handleNotificationClick, these three calls run again on every view creation,
        // including restores.
        checkNotificationProposalState()
        refreshFirebaseTokenIfPossible()
        observeViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The track tab starts highlighted. The BottomNavTab values must match the branches in
        // handleBottomNavigationClick.
        requireView().ivTrack.setImageResource(R.drawable.ic_track_selected)

        // The three listeners differ only in the tab constant they pass.
        requireView().ivTrack.setOnClickListener {
            handleBottomNavigationClick(BottomNavTab.TRACK)
        }
        requireView().ivPhoto.setOnClickListener {
            handleBottomNavigationClick(BottomNavTab.PROFILE)
        }
        requireView().ivSettings.setOnClickListener {
            handleBottomNavigationClick(BottomNavTab.SETTINGS)
        }
    }

    private fun checkNotificationProposalState() {
        viewModel.checkNotificationProposalState()
    }

    private fun refreshFirebaseTokenIfPossible() {
        viewModel.refreshFirebaseTokenIfPossible()
    }

    private fun showProposalToEnableNotifications() {
        dialogBuilder(R.string.re_enable_notifications_dialog_title).apply {
            message(R.string.re_enable_notifications_dialog_message)
            // The OK button asks the view model to turn notifications on; any failure comes back
            // through the error event.
            positiveButton(R.string.ok, click = {
                viewModel.switchNotificationState(true)
            })
            // Cancel passes false to the interactor's proposal switch before closing the dialog.
            negativeButton(R.string.cancel, click = {
                viewModel.switchNotificationProposalState(false)
                hide()
            })
            show()
        }
    }

    // Opens the shipment details when the fragment was started with a shipment id (e.g. from a notification).
    private fun handleNotificationClick() {
        if (shipmentId != (-1)) {
            // Uses the generated global action and copies this fragment's shipmentId into its
            // argument.
            navController.navigate(MainGraphDirections.actionGlobalShipmentDetailsFragment().apply {
                this.shipmentId = this@MainFragment.shipmentId
            })
        }
    }

    // Resets all three icons to their unselected images, then selects one and navigates. For
    // example, PROFILE highlights ivPhoto and navigates to the profile screen. A value matching no
    // branch leaves every icon unselected and does not navigate.
    private fun handleBottomNavigationClick(selectedTab: Int) {
        requireView().ivTrack.setImageResource(R.drawable.ic_track)
        requireView().ivPhoto.setImageResource(R.drawable.ic_profile)
        requireView().ivSettings.setImageResource(R.drawable.ic_settings)

        when (selectedTab) {
            BottomNavTab.TRACK -> {
                requireView().ivTrack.setImageResource(R.drawable.ic_track_selected)
                navController.navigate(R.id.action_global_shipmentsFragment)
            }

            BottomNavTab.PROFILE -> {
                requireView().ivPhoto.setImageResource(R.drawable.ic_profile_selected)
                navController.navigate(R.id.action_global_profileFragment)
            }

            BottomNavTab.SETTINGS -> {
                requireView().ivSettings.setImageResource(R.drawable.ic_settings_selected)
                navController.navigate(R.id.action_global_settingsFragment)
            }
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // rather than the fragment.
        viewModel.proposal.observe(viewLifecycleOwner, EventObserver {
            showProposalToEnableNotifications()
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // Shows the message derived from the ApplicationErrors value, anchored on the layout's
            // container view.
            snackbar(requireView().container, it.message())
        })
    }
}
