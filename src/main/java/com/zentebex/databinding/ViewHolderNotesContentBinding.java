/*
 * Inflates the notes content item layout and exposes its root, a timeline ImageView and three text
 * views as typed fields. Both inflate overloads lead to bind. bind resolves ivTimeline,
 * tvContentAuthor, tvContentDate and tvContentDescription in that order and throws on the first
 * one that is missing. A constructed binding therefore holds four non-null children and stays
 * unchanged.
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

public final class ViewHolderNotesContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeline;

  @NonNull
  public final TextView tvContentAuthor;

  @NonNull
  public final TextView tvContentDate;

  @NonNull
  public final TextView tvContentDescription;

  private ViewHolderNotesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTimeline, @NonNull TextView tvContentAuthor,
      @NonNull TextView tvContentDate, @NonNull TextView tvContentDescription) {
    this.rootView = rootView;
    this.ivTimeline = ivTimeline;
    this.tvContentAuthor = tvContentAuthor;
    this.tvContentDate = tvContentDate;
    this.tvContentDescription = tvContentDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent contributes layout params during inflation. The root is added to the parent only
   * when attachToParent is true, and that path requires a non-null parent.
   */
  @NonNull
  public static ViewHolderNotesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_notes_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Lookups search only this root's subtree, so the id
   * ivTimeline is also used by the footer binding without the two interfering.
   */
  @NonNull
  public static ViewHolderNotesContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTimeline;
      ImageView ivTimeline = rootView.findViewById(id);
      if (ivTimeline == null) {
        break missingId;
      }

      id = R.id.tvContentAuthor;
      TextView tvContentAuthor = rootView.findViewById(id);
      if (tvContentAuthor == null) {
        break missingId;
      }

      id = R.id.tvContentDate;
      TextView tvContentDate = rootView.findViewById(id);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tvContentDescription;
      TextView tvContentDescription = rootView.findViewById(id);
      if (tvContentDescription == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a wrong root type surfaces
      // as a ClassCastException here instead of a missing-view error.
      return new ViewHolderNotesContentBinding((ConstraintLayout) rootView, ivTimeline,
          tvContentAuthor, tvContentDate, tvContentDescription);
    }
    // id holds the last id tried. For example, if ivTimeline and tvContentAuthor resolve but
    // tvContentDate does not, the message names tvContentDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
