/*
 * Shows the notes of one shipment received as a navigation argument. Observers on the view model's
 * notes and error events are registered in onCreateView. onViewCreated then starts the load and
 * attaches the adapter to the list, so results either fill the list or appear as a snackbar. The
 * back button is the only click this fragment handles. Its listener and both observers are removed
 * when the view is destroyed.
 */
package com.zentebex.ui.main.track.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.ui.main.track.notes.adapter.NotesAdapter
import com.zentebex.utils.decoration.LinearLayoutDecoration
import com.zentebex.utils.error.message
import com.zentebex.utils.livedata.EventObserver

class NotesFragment : BaseFragment(), View.OnClickListener {

    private val args: NotesFragmentArgs by navArgs()

    private val adapter by lazy { NotesAdapter() }
    /**
     * Read once from args on first use; setupData needs it non-null, and the adapter takes its
     * serial number.
     */
    private val shipment: Shipment? by lazy { args.shipment }

    // The view model instance comes from the Dagger component of the application
    private val viewModel: NotesViewModel by createViewModelLazy(
        NotesViewModel::class,
        { viewModelStore },
        {
            // The factory ignores modelClass and returns the component's instance cast to T;
            // viewModelStore keeps the result, so create runs once per store.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.notesViewModel as T
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observers are attached before onViewCreated calls getNotes, so the events that call
        // posts find an observer.
        observeViewModel()
        return inflater.inflate(R.layout.fragment_notes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupData()
        setupButtons()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener set in setupButtons, so the old button no longer refers to this
        // fragment.
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(null)
        viewModel.notes.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
    }

    override fun onClick(view: View?) {
        // A null view or any id other than btnBack does nothing.
        when (view?.id) {
            R.id.btnBack -> navigateBack()
        }
    }

    private fun setupData() {
        viewModel.getNotes(shipmentId = shipment?.id!!)
    }

    private fun setupButtons() {
        requireView().findViewById<ImageButton>(R.id.btnBack).setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        val itemVerticalMargin = resources.getDimensionPixelSize(R.dimen.notes_recycler_item_margin)
        // A null serialNumber becomes the text "null" through Kotlin's nullable toString.
        adapter.serialNumber = shipment?.serialNumber.toString()
        requireView().findViewById<RecyclerView>(R.id.rvNotes).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvNotes).addItemDecoration(LinearLayoutDecoration(itemVerticalMargin))
    }

    private fun observeViewModel() {
        // The list inside each Event goes to submitList, which works before the adapter is
        // attached because the adapter is created lazily.
        viewModel.notes.observe(viewLifecycleOwner, EventObserver { adapter.submitList(it) })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            // The snackbar is anchored to the root ConstraintLayout and shows the text that
            // message() derives from the error.
            val rootLayout = requireView().findViewById<ConstraintLayout>(R.id.container)
            snackbar(rootLayout, it.message())
        })
    }
    
}
