/*
 * Settings screen with help, instructions, logout and a notification switch. onCreateView
 * subscribes to the three streams of SettingsViewModel. onViewCreated wires the clicks and asks
 * for the saved notification state, which comes back through notification. The switch is updated
 * in the UI before the view model call finishes, and an error event reverts it. onDestroyView
 * removes the listeners and observers that the earlier callbacks attached.
 */
package com.zentebex.ui.main.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.widget.ctiv.CustomTextItemView

class SettingsFragment : BaseFragment(), View.OnClickListener {

    /**
     * The factory ignores modelClass and always returns the component's settingsViewModel.
     * viewModels keeps the result in the fragment's store, so the factory runs only when that
     * store holds no instance.
     */
    private val viewModel: SettingsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return App.component.settingsViewModel as T
            }
        }
    }

    /**
     * Mirrors the icon the switch shows. It is true until the first notification event or toggle
     * changes it.
     */
    private var currentNotificationsState = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observers are registered before the view is returned, so they are bound to this
        // view's lifecycle.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.findViewById<CustomTextItemView>(R.id.ctiv_notification)?.setOnClickListener(null)
        view?.findViewById<CustomTextItemView>(R.id.ctiv_help)?.setOnClickListener(null)
        view?.findViewById<CustomTextItemView>(R.id.ctiv_instructions)?.setOnClickListener(null)
        view?.findViewById<CustomTextItemView>(R.id.ctiv_logout)?.setOnClickListener(null)
        // These are the same three streams that observeViewModel subscribed to.
        viewModel.run {
            logout.removeObservers(viewLifecycleOwner)
            notification.removeObservers(viewLifecycleOwner)
            error.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * The notification item is not handled here, because it uses actionListener instead of the
     * click listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ctiv_help -> navigate(R.id.action_settingsFragment_to_contactsFragment)
            R.id.ctiv_instructions -> navigate(R.id.action_settingsFragment_to_demoVideoFragment)
            R.id.ctiv_logout -> logout()
        }
    }

    private fun setupData() {
        viewModel.getNotificationState()
    }

    private fun setupButtons() {
        view?.run {
            findViewById<CustomTextItemView>(R.id.ctiv_help).setOnClickListener(this@SettingsFragment)
            findViewById<CustomTextItemView>(R.id.ctiv_instructions).setOnClickListener(this@SettingsFragment)
            findViewById<CustomTextItemView>(R.id.ctiv_logout).setOnClickListener(this@SettingsFragment)
            // The switch is flipped right away; an error from the view model flips it back
            findViewById<CustomTextItemView>(R.id.ctiv_notification).actionListener = View.OnClickListener {
                // Both calls read the value from before the flip. If the current value is true,
                // the view model is asked for false and the icon then switches to off.
                viewModel.switchNotificationState(!currentNotificationsState)
                switchNotificationState(!currentNotificationsState)
            }
        }
    }

    /**
     * The stored flag and the icon are always changed together, so later toggles and reverts
     * negate the state that is shown.
     */
    private fun switchNotificationState(state: Boolean) {
        currentNotificationsState = state
        view?.run {
            if (state) {
                findViewById<CustomTextItemView>(R.id.ctiv_notification).actionSrc = R.drawable.ic_switch_on
            } else {
                findViewById<CustomTextItemView>(R.id.ctiv_notification).actionSrc = R.drawable.ic_switch_off
            }
        }
    }

    private fun logout() {
        viewModel.logout()
    }

    private fun observeViewModel() {
        // The activity is finished before navigating to the main activity, so the settings host is
        // not left on the back stack.
        viewModel.logout.observe(viewLifecycleOwner, EventObserver {
            requireActivity().finish()
            navigate(R.id.action_settingsFragment_to_mainActivity)
        })
        viewModel.notification.observe(viewLifecycleOwner, EventObserver { switchNotificationState(it) })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // Negates the current value to undo the optimistic flip. A failed switch from true to
            // false returns to true. Any error on this stream, including a logout failure, also
            // flips the switch.
            switchNotificationState(!currentNotificationsState)
            // The snackbar is anchored to the container view of the layout.
            snackbar(requireView().findViewById<ConstraintLayout>(R.id.container), it.message())
        })
    }
}
