/*
 * Shows the documents attached to one shipment and lets the user share or download each one. The
 * shipment id arrives in the fragment arguments, and loading starts in onViewCreated. Results come
 * back through the view model's LiveData. Observers are attached in onCreateView, so they exist
 * before the first load is triggered. Tapping a row opens a two-option dialog. Share asks the view
 * model for a URI and passes it to a share intent. Download first checks the storage permission,
 * and a denied check parks the document until the permission result arrives.
 */
package com.zentebex.ui.main.track.attachments.documents

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.list.listItems
import com.zentebex.App
import com.zentebex.R
import com.zentebex.common.base.BaseFragment
import com.zentebex.common.constants.PermissionRequests
import com.zentebex.domain.model.dto.Document
import com.zentebex.ui.main.track.attachments.documents.adapter.AttachmentDocumentsAdapter
import com.zentebex.utils.decoration.LinearLayoutDecoration
import com.zentebex.utils.error.message
import com.zentebex.utils.intents.share
import com.zentebex.utils.livedata.EventObserver
import com.zentebex.utils.requestStoragePermissions

import kotlinx.android.synthetic.main.fragment_attachment_documents.*

class AttachmentDocumentsFragment : BaseFragment() {

    // Scoped to this fragment; the instance comes from the app's Dagger component.
    private val viewModel by createViewModelLazy(
        AttachmentDocumentsViewModel::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    App.component.attachmentDocumentsViewModel as T
            }
        }
    )
    // The adapter calls clickDocument for the tapped row, which is what opens the options dialog.
    private val adapter by lazy { AttachmentDocumentsAdapter(::clickDocument) }
    // Null when the fragment was created without arguments, and in that case setupData loads
    // nothing.
    private val shipmentId by lazy { arguments?.getInt(KEY_SHIPMENT_ID) }

    // Holds the document the user asked to download while the storage permission request is
    // pending, so the download can resume after the grant.
    private var currentDocument: Document? = null

    companion object {

        private const val KEY_SHIPMENT_ID = "KEY_SHIPMENT_ID"

        /**
         * Stores the id in the arguments bundle rather than a field, so it survives the framework
         * recreating the fragment.
         */
        fun getInstance(shipmentId: Int) = AttachmentDocumentsFragment().apply {
            arguments = bundleOf(KEY_SHIPMENT_ID to shipmentId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        observeViewModel()
        return inflater.inflate(R.layout.fragment_attachment_documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupData()
        setupRecyclerView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PermissionRequests.WRITE_EXTERNAL_STORAGE -> {
                // Expects exactly one result. An empty array, such as from an interrupted request,
                // or a denial shows the error snackbar instead.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    currentDocument?.let { downloadDocument(it) }
                } else {
                    snackbar(container, R.string.save_file_permission_error)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // These observers were bound to the view lifecycle in observeViewModel.
        viewModel.documents.removeObservers(viewLifecycleOwner)
        viewModel.documentUri.removeObservers(viewLifecycleOwner)
        viewModel.error.removeObservers(viewLifecycleOwner)
        viewModel.isLoading.removeObservers(viewLifecycleOwner)
    }

    private fun setupData() {
        shipmentId?.let { viewModel.getDocuments(it) }
    }

    private fun setupRecyclerView() {
        val itemPadding = resources.getDimensionPixelSize(R.dimen.common_recycler_item_margin)

        rvDocuments.adapter = adapter
        rvDocuments.addItemDecoration(LinearLayoutDecoration(itemPadding))
    }

    private fun clickDocument(document: Document) {
        // The labels are matched by exact text in the click callback below, so both places must
        // change together.
        val options = listOf("Share", "Download")

        val dialog = dialogBuilder(R.string.documentDialog_title)
        dialog.listItems(items = options) { _, _, text ->
            when {
                text == "Share" -> {
                    // Share uses the in-app download, which shows the loading state and emits a
                    // URI that the documentUri observer hands to a share intent. This path makes
                    // no permission check.
                    viewModel.downloadDocument(document)
                }
                text == "Download" -> {
                    downloadDocument(document)
                }
            }
        }
        dialog.show()
    }

    private fun downloadDocument(document: Document) {
        if (isPermissionAllowed(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            toast(R.string.document_downloading)
            // The download runs in the view model without a loading indicator or any result
            // LiveData, so the toast is the only feedback here.
            viewModel.downloadDocumentWithNotification(document)
        } else {
            currentDocument = document
            requestStoragePermissions()
        }
    }

    private fun observeViewModel() {
        viewModel.documents.observe(viewLifecycleOwner, EventObserver {
            // On an empty list the adapter is not resubmitted, so any earlier items remain in it
            // while the list is hidden.
            if (it.isEmpty()) {
                cvNoAttachments.visibility = View.VISIBLE
                rvDocuments.visibility = View.GONE
            } else {
                adapter.submitList(it)
                cvNoAttachments.visibility = View.GONE
                rvDocuments.visibility = View.VISIBLE
            }
        })
        viewModel.documentUri.observe(viewLifecycleOwner, EventObserver {
            requireContext().share(it)
        })
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            snackbar(container, it.message())
        })
        viewModel.isLoading.observe(viewLifecycleOwner, EventObserver { showLoading(it) })
    }
}
