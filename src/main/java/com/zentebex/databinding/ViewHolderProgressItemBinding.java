/*
 * Gives typed access to the views of the progress-item layout, whose root is a ConstraintLayout.
 * inflate builds the view tree and hands it to bind, which looks up six children by id in a fixed
 * order and stops at the first id it cannot find. The holder keeps final references, so no later
 * lookups are needed.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;

public final class ViewHolderProgressItemBinding implements ViewBinding {
  /**
   * This is the inflated root; getRoot returns it, and it is the view that callers attach or
   * recycle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocation;

  /**
   * This is the same object as rootView under the root's own id name; bind fills it by casting
   * rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout vhProgressItem;

  private ViewHolderProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivPin, @NonNull ImageView ivStatus,
      @NonNull TextView tvDate, @NonNull TextView tvLabel, @NonNull TextView tvLocation,
      @NonNull ConstraintLayout vhProgressItem) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivPin = ivPin;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvLocation = tvLocation;
    this.vhProgressItem = vhProgressItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done below by hand, so a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById call is generic, so a view with the right id but an incompatible type
    // throws ClassCastException at the assignment instead of breaking out to the error path.
    missingId: {
      id = R.id.ivCalendar;
      ImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = rootView.findViewById(id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is used directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here, but only after all six children were found.
      ConstraintLayout vhProgressItem = (ConstraintLayout) rootView;

      return new ViewHolderProgressItemBinding((ConstraintLayout) rootView, ivCalendar, ivPin,
          ivStatus, tvDate, tvLabel, tvLocation, vhProgressItem);
    }
    // If ivCalendar and ivPin are found but ivStatus is not, id still holds R.id.ivStatus and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
