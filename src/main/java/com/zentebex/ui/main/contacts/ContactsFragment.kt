/*
 * Shows the contacts list for ContactsViewModel and opens WhatsApp for a chosen contact. Observers
 * go on when the view is created, then the back button and list are wired and the load starts.
 * Loaded lists go to the adapter, errors become a snackbar, and phone numbers from the adapter go
 * through the view model before WhatsApp opens. The listener, adapter and two observers are
 * detached in onDestroyView.
 */
package com.zentebex.ui.main.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.ui.main.contacts.adapter.ContactsAdapter
import com.zentebex.utils.decoration.LinearLayoutDecoration
import com.zentebex.utils.error.message
import com.zentebex.utils.intents.openWhatsApp
import com.zentebex.utils.livedata.EventObserver

class ContactsFragment : BaseFragment(), View.OnClickListener {

    // The view model instance comes from the Dagger component
    private val viewModel by createViewModelLazy(
        ContactsViewModel::class,
        { this.viewModelStore },
        {
            // The factory ignores modelClass and returns the component's instance with an
            // unchecked cast, so it only works when ContactsViewModel is requested.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.contactsViewModel as T
            }
        }
    )

    /**
     * Created once per fragment, so the same adapter is reused if the view is recreated; item taps
     * call the view model's openWhatsApp.
     */
    private val adapter by lazy { ContactsAdapter(viewModel::openWhatsApp) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers are registered before the view exists on screen, so results from the load
        // started in onViewCreated already have a receiver.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupRecyclerView()
        // Runs on every view creation, so returning to this screen reloads the list.
        viewModel.loadContacts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(null)
        requireView().findViewById<RecyclerView>(R.id.rvContacts).adapter = null
        viewModel.contacts.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                navigateBack()
            }
        }
    }

    private fun setupButtons() {
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        // Spacing in pixels, passed to the item decoration.
        val offset = resources.getDimensionPixelSize(R.dimen.common_recycler_item_margin)

        with(requireView().findViewById<RecyclerView>(R.id.rvContacts)) {
            adapter = this@ContactsFragment.adapter
        }

        requireView().findViewById<RecyclerView>(R.id.rvContacts)
            .addItemDecoration(LinearLayoutDecoration(offset))
    }

    private fun observeViewModel() {
        viewModel.whatsApp.observe(viewLifecycleOwner, EventObserver {
            requireContext().openWhatsApp(it)
        })
        viewModel.contacts.observe(viewLifecycleOwner, EventObserver(adapter::submitList))
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            val view = requireView().findViewById<ConstraintLayout>(R.id.container)
            // The message extension turns the error into the text shown in the snackbar.
            snackbar(view, it.message())
        })
    }
}
