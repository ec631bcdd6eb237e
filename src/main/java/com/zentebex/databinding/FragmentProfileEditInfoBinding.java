/*
 * Holds typed references to the views of the profile info edit layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up every required view by ID in a fixed order and builds an instance only when all of
 * them are found, so no public field of an existing instance is null. The container field and
 * getRoot return the same ConstraintLayout, which is the layout's root.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;
import com.zentebex.widget.civ.CustomInputView;

public final class FragmentProfileEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomInputView civEmail;

  @NonNull
  public final CustomInputView civFirstName;

  @NonNull
  public final CustomInputView civLastName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEditData;

  @NonNull
  public final TextView tvLabel;

  private FragmentProfileEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnSave, @NonNull CustomInputView civEmail,
      @NonNull CustomInputView civFirstName, @NonNull CustomInputView civLastName,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull ScrollView scrollView, @NonNull TextView tvEditData,
      @NonNull TextView tvLabel) {
    // The constructor only stores views that bind has already found. It is private, so an instance
    // can come only from bind, which never passes a null.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.civEmail = civEmail;
    this.civFirstName = civFirstName;
    this.civLastName = civLastName;
    this.container = container;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.tvEditData = tvEditData;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because
    // attaching is done in the next step. A non-null parent still lets the inflater build layout
    // params for the root. When attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a view is missing it still holds the ID that failed,
    // and the message after the block can name it.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both btnSave and tvLabel are
    // missing, only btnSave is reported.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.civEmail;
      CustomInputView civEmail = rootView.findViewById(id);
      if (civEmail == null) {
        break missingId;
      }

      id = R.id.civFirstName;
      CustomInputView civFirstName = rootView.findViewById(id);
      if (civFirstName == null) {
        break missingId;
      }

      id = R.id.civLastName;
      CustomInputView civLastName = rootView.findViewById(id);
      if (civLastName == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the container. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, after the buttons and input
      // views have been checked but before contentLayout is.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEditData;
      TextView tvEditData = rootView.findViewById(id);
      if (tvEditData == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and container fields end up as the same
      // object.
      return new FragmentProfileEditInfoBinding((ConstraintLayout) rootView, btnBack, btnSave,
          civEmail, civFirstName, civLastName, container, contentLayout, guideline, scrollView,
          tvEditData, tvLabel);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.zentebex:id/civEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
