/*
 * Binds the progress status layout to typed fields: a back button, two radio buttons, two
 * RecyclerViews, a SeekBar, a SegmentedButton, an ImageView and several TextViews. A caller
 * inflates through either inflate overload, which passes the new root to bind, or gives bind an
 * existing root. bind finds each view by ID in a fixed order and builds an instance only when
 * every lookup succeeds, throwing on the first missing one. getRoot and container both expose the
 * root ConstraintLayout.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.creageek.segmentedbutton.SegmentedButton;
import com.zentebex.R;

public final class FragmentProgressStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final RadioButton rbSegmentHelicopter;

  @NonNull
  public final RadioButton rbSegmentShip;

  @NonNull
  public final RecyclerView rvProgressStatusHelicopter;

  @NonNull
  public final RecyclerView rvProgressStatusShip;

  @NonNull
  public final SeekBar sbTimeline;

  @NonNull
  public final SegmentedButton segmentControl;

  @NonNull
  public final TextView tvEstimatedArrival;

  @NonNull
  public final TextView tvEstimatedArrivalLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTrackInfoLabel;

  private FragmentProgressStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull ImageView ivClock,
      @NonNull RadioButton rbSegmentHelicopter, @NonNull RadioButton rbSegmentShip,
      @NonNull RecyclerView rvProgressStatusHelicopter,
      @NonNull RecyclerView rvProgressStatusShip, @NonNull SeekBar sbTimeline,
      @NonNull SegmentedButton segmentControl, @NonNull TextView tvEstimatedArrival,
      @NonNull TextView tvEstimatedArrivalLabel, @NonNull TextView tvLabel,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTrackInfoLabel) {
    // Each field is final and set only here, from views that bind has already found to be
    // non-null.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.guideline = guideline;
    this.ivClock = ivClock;
    this.rbSegmentHelicopter = rbSegmentHelicopter;
    this.rbSegmentShip = rbSegmentShip;
    this.rvProgressStatusHelicopter = rvProgressStatusHelicopter;
    this.rvProgressStatusShip = rvProgressStatusShip;
    this.sbTimeline = sbTimeline;
    this.segmentControl = segmentControl;
    this.tvEstimatedArrival = tvEstimatedArrival;
    this.tvEstimatedArrivalLabel = tvEstimatedArrivalLabel;
    this.tvLabel = tvLabel;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTrackInfoLabel = tvTrackInfoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent, when given, only supplies layout params for
    // the root, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.fragment_progress_status, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressStatusBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so it still holds the failing ID after a break.
    int id;
    // The first null lookup breaks out of the block. If both sbTimeline and tvSerialNumber are
    // missing, only sbTimeline is named, because it is checked first.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is taken as the container right after btnBack, so a root that is not a
      // ConstraintLayout throws ClassCastException before any other view is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // findViewById searches the root's whole subtree, so views nested at any depth, such as
      // inside other containers, are still found.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.rbSegmentHelicopter;
      // findViewById returns its result as whatever type the variable declares. A view with this
      // ID that is not a RadioButton causes a ClassCastException here, not the missing-view
      // exception.
      RadioButton rbSegmentHelicopter = rootView.findViewById(id);
      if (rbSegmentHelicopter == null) {
        break missingId;
      }

      id = R.id.rbSegmentShip;
      RadioButton rbSegmentShip = rootView.findViewById(id);
      if (rbSegmentShip == null) {
        break missingId;
      }

      id = R.id.rvProgressStatusHelicopter;
      RecyclerView rvProgressStatusHelicopter = rootView.findViewById(id);
      if (rvProgressStatusHelicopter == null) {
        break missingId;
      }

      id = R.id.rvProgressStatusShip;
      RecyclerView rvProgressStatusShip = rootView.findViewById(id);
      if (rvProgressStatusShip == null) {
        break missingId;
      }

      id = R.id.sbTimeline;
      SeekBar sbTimeline = rootView.findViewById(id);
      if (sbTimeline == null) {
        break missingId;
      }

      id = R.id.segmentControl;
      // SegmentedButton comes from an external library and is found the same way as the platform
      // widgets. Its ID must exist in the layout or bind fails here.
      SegmentedButton segmentControl = rootView.findViewById(id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.tvEstimatedArrival;
      TextView tvEstimatedArrival = rootView.findViewById(id);
      if (tvEstimatedArrival == null) {
        break missingId;
      }

      id = R.id.tvEstimatedArrivalLabel;
      TextView tvEstimatedArrivalLabel = rootView.findViewById(id);
      if (tvEstimatedArrivalLabel == null) {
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

      id = R.id.tvTrackInfoLabel;
      TextView tvTrackInfoLabel = rootView.findViewById(id);
      if (tvTrackInfoLabel == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. rootView and container are the same root
      // object.
      return new FragmentProgressStatusBinding((ConstraintLayout) rootView, btnBack, container,
          guideline, ivClock, rbSegmentHelicopter, rbSegmentShip, rvProgressStatusHelicopter,
          rvProgressStatusShip, sbTimeline, segmentControl, tvEstimatedArrival,
          tvEstimatedArrivalLabel, tvLabel, tvSerialNumber, tvTrackInfoLabel);
    }
    // The failing ID is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so no caller ever gets an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
