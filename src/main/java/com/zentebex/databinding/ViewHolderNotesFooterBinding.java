/*
 * Inflates the notes footer item layout and exposes its root, a timeline ImageView and three text
 * views as typed fields. Both inflate overloads lead to bind. bind checks ivTimeline,
 * tvFooterAuthor, tvFooterDate and tvFooterDescription in that order and throws on the first one
 * that is missing. The view types mirror those of the notes content binding, but the text view ids
 * differ.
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

public final class ViewHolderNotesFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeline;

  @NonNull
  public final TextView tvFooterAuthor;

  @NonNull
  public final TextView tvFooterDate;

  @NonNull
  public final TextView tvFooterDescription;

  private ViewHolderNotesFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTimeline, @NonNull TextView tvFooterAuthor,
      @NonNull TextView tvFooterDate, @NonNull TextView tvFooterDescription) {
    this.rootView = rootView;
    this.ivTimeline = ivTimeline;
    this.tvFooterAuthor = tvFooterAuthor;
    this.tvFooterDate = tvFooterDate;
    this.tvFooterDescription = tvFooterDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params. The root is added afterwards, and only when
   * attachToParent is true, so a null parent with true fails at addView.
   */
  @NonNull
  public static ViewHolderNotesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_notes_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. The ivTimeline lookup uses the same id as the content
   * binding, which works because findViewById searches only this root's own subtree.
   */
  @NonNull
  public static ViewHolderNotesFooterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTimeline;
      ImageView ivTimeline = rootView.findViewById(id);
      if (ivTimeline == null) {
        break missingId;
      }

      id = R.id.tvFooterAuthor;
      TextView tvFooterAuthor = rootView.findViewById(id);
      if (tvFooterAuthor == null) {
        break missingId;
      }

      id = R.id.tvFooterDate;
      TextView tvFooterDate = rootView.findViewById(id);
      if (tvFooterDate == null) {
        break missingId;
      }

      id = R.id.tvFooterDescription;
      TextView tvFooterDescription = rootView.findViewById(id);
      if (tvFooterDescription == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-ConstraintLayout root
      // throws a ClassCastException here.
      return new ViewHolderNotesFooterBinding((ConstraintLayout) rootView, ivTimeline,
          tvFooterAuthor, tvFooterDate, tvFooterDescription);
    }
    // Reached only by a break. If tvFooterAuthor is absent, the message names it, and the date and
    // description are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
