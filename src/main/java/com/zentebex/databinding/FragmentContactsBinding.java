/*
 * Binds the fragment_contacts layout: a ConstraintLayout root, also exposed as container, with an
 * ImageButton, a Guideline, a RecyclerView and two TextViews. bind() finds each child by id under
 * the root in a set order and returns the holder only when all five exist. The first absent child
 * ends the search and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvContactsLabel;

  @NonNull
  public final TextView tvLabel;

  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull RecyclerView rvContacts,
      @NonNull TextView tvContactsLabel, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.guideline = guideline;
    this.rvContacts = rvContacts;
    this.tvContactsLabel = tvContactsLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation. addView runs afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its resource id.
    int id;
    missingId: {
      // Because btnBack is looked up before the cast, a missing btnBack is reported even if the
      // root has the wrong type.
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // After this cast, a root that is not a ConstraintLayout throws ClassCastException before
      // the other lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = rootView.findViewById(id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvContactsLabel;
      TextView tvContactsLabel = rootView.findViewById(id);
      if (tvContactsLabel == null) {
        break missingId;
      }

      // For example, with the four earlier views present and tvLabel absent, the break leaves id
      // at R.id.tvLabel and the message names that resource.
      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Root and container are the same object.
      return new FragmentContactsBinding((ConstraintLayout) rootView, btnBack, container, guideline,
          rvContacts, tvContactsLabel, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
