/*
 * Binds the fragment_attachment_documents layout: a FrameLayout root, exposed again as container,
 * holding a CardView, an ImageView, a RecyclerView and a TextView. inflate() builds the tree and
 * hands it to bind(). bind() looks up each child by id in a fixed order and either returns a
 * holder with all of them or throws, naming the first one not found.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;

public final class FragmentAttachmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cvNoAttachments;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvDocumentName;

  private FragmentAttachmentDocumentsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CardView cvNoAttachments,
      @NonNull ImageView ivCross, @NonNull RecyclerView rvDocuments,
      @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.container = container;
    this.cvNoAttachments = cvNoAttachments;
    this.ivCross = ivCross;
    this.rvDocuments = rvDocuments;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent, when given, only supplies layout params.
    // Attaching follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attachment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentDocumentsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if children are missing.
      FrameLayout container = (FrameLayout) rootView;

      // id is reassigned before each lookup so that after a break it holds the id that failed. For
      // example, if cvNoAttachments is found but ivCross is not, the message names ivCross.
      id = R.id.cvNoAttachments;
      CardView cvNoAttachments = rootView.findViewById(id);
      if (cvNoAttachments == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = rootView.findViewById(id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentAttachmentDocumentsBinding((FrameLayout) rootView, container,
          cvNoAttachments, ivCross, rvDocuments, tvDocumentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
