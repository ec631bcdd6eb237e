/*
 * Binds the fragment_attachments layout: a ConstraintLayout root, also exposed as container, with
 * an ImageButton, a Guideline, five TextViews and a ViewPager2. inflate() builds the tree and
 * passes it to bind(), which resolves the eight children one by one under the root. A missing
 * child ends the lookup and raises a NullPointerException naming it. Otherwise every field is set
 * once, since all of them are final.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentebex.R;

public final class FragmentAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvAttachmentsLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTabDocument;

  @NonNull
  public final TextView tvTabPhoto;

  @NonNull
  public final ViewPager2 vpAttachments;

  private FragmentAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull TextView tvAttachmentsLabel,
      @NonNull TextView tvLabel, @NonNull TextView tvSerialNumber, @NonNull TextView tvTabDocument,
      @NonNull TextView tvTabPhoto, @NonNull ViewPager2 vpAttachments) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.guideline = guideline;
    this.tvAttachmentsLabel = tvAttachmentsLabel;
    this.tvLabel = tvLabel;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTabDocument = tvTabDocument;
    this.tvTabPhoto = tvTabPhoto;
    this.vpAttachments = vpAttachments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. If attachToParent is true and the parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource id.
    int id;
    missingId: {
      // btnBack is looked up before the root is cast, so when both fail, the NullPointerException
      // for btnBack is thrown rather than the ClassCastException.
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // From here on, a root that is not a ConstraintLayout throws ClassCastException before the
      // remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A Guideline is a View, so its id is searched like any other child and must be present in
      // the layout.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvAttachmentsLabel;
      TextView tvAttachmentsLabel = rootView.findViewById(id);
      if (tvAttachmentsLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvTabDocument;
      TextView tvTabDocument = rootView.findViewById(id);
      if (tvTabDocument == null) {
        break missingId;
      }

      id = R.id.tvTabPhoto;
      TextView tvTabPhoto = rootView.findViewById(id);
      if (tvTabPhoto == null) {
        break missingId;
      }

      // This is the last lookup: if every earlier view exists but vpAttachments does not, id
      // equals R.id.vpAttachments and the message names it.
      id = R.id.vpAttachments;
      ViewPager2 vpAttachments = rootView.findViewById(id);
      if (vpAttachments == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and container.
      return new FragmentAttachmentsBinding((ConstraintLayout) rootView, btnBack, container,
          guideline, tvAttachmentsLabel, tvLabel, tvSerialNumber, tvTabDocument, tvTabPhoto,
          vpAttachments);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
