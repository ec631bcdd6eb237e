/*
 * Binds the views of the job-title edit layout to typed fields. The inflate overloads create the
 * layout's root view and then delegate to bind. bind resolves each required child by ID in a fixed
 * order and fails on the first one it cannot find, so an instance exists only with every field
 * set. The root doubles as the container field and is what getRoot returns.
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

public final class FragmentProfileEditJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomInputView civJobTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLabel;

  private FragmentProfileEditJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnSave, @NonNull CustomInputView civJobTitle,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull Guideline guideline, @NonNull ScrollView scrollView, @NonNull TextView tvJobTitle,
      @NonNull TextView tvLabel) {
    // Fields are final and assigned once here, so an instance keeps pointing at the same views for
    // its whole life.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.civJobTitle = civJobTitle;
    this.container = container;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.tvJobTitle = tvJobTitle;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done manually below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_edit_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same checks apply whether the root came from inflation
    // or from the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditJobBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried ID, which is the failing one whenever a break leaves
    // the block.
    int id;
    // Any break jumps past the return to the throw below. If civJobTitle is missing, tvJobTitle
    // and tvLabel are not even looked up.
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

      id = R.id.civJobTitle;
      CustomInputView civJobTitle = rootView.findViewById(id);
      if (civJobTitle == null) {
        break missingId;
      }

      // Taking the root as container needs no lookup. A root that is not a ConstraintLayout fails
      // here with ClassCastException once btnBack, btnSave and civJobTitle have been found.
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

      id = R.id.tvJobTitle;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView and container are passed the same object, cast once for each.
      return new FragmentProfileEditJobBinding((ConstraintLayout) rootView, btnBack, btnSave,
          civJobTitle, container, contentLayout, guideline, scrollView, tvJobTitle, tvLabel);
    }
    // The ID is resolved to its full resource name, so the message shows a readable name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a required view. Nothing is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
