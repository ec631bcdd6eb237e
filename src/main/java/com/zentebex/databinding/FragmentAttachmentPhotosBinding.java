/*
 * Binds the fragment_attachment_photos layout, whose FrameLayout root doubles as container, to
 * fields for a CardView, an ImageView, a RecyclerView and a TextView. bind() checks
 * cvNoAttachments, ivType, rvMedia and tvDocumentName in that order and stops at the first absent
 * one. The holder is built only when all four are present.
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

public final class FragmentAttachmentPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cvNoAttachments;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvDocumentName;

  private FragmentAttachmentPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CardView cvNoAttachments, @NonNull ImageView ivType,
      @NonNull RecyclerView rvMedia, @NonNull TextView tvDocumentName) {
    this.rootView = rootView;
    this.container = container;
    this.cvNoAttachments = cvNoAttachments;
    this.ivType = ivType;
    this.rvMedia = rvMedia;
    this.tvDocumentName = tvDocumentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only. addView runs solely when attachToParent
    // is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.fragment_attachment_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentPhotosBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource id.
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout throws ClassCastException before the
      // child checks run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.cvNoAttachments;
      CardView cvNoAttachments = rootView.findViewById(id);
      if (cvNoAttachments == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // If cvNoAttachments and ivType exist but rvMedia does not, id still holds R.id.rvMedia when
      // the block is left, and the thrown message carries that resource's name.
      id = R.id.rvMedia;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      return new FragmentAttachmentPhotosBinding((FrameLayout) rootView, container, cvNoAttachments,
          ivType, rvMedia, tvDocumentName);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
