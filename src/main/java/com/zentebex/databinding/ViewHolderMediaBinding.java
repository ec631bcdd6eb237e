/*
 * Inflates the media list item layout and exposes its root, two Guidelines, a SimpleDraweeView and
 * a play ImageView. Both inflate overloads lead to bind. bind resolves guidelineLeft,
 * guidelineRight, ivMedia and ivPlay in that order and throws on the first one that is missing.
 * The vhPhoto field is the root ConstraintLayout itself, so the binding has five fields besides
 * rootView but only four lookups.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentebex.R;

public final class ViewHolderMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final SimpleDraweeView ivMedia;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Same object as rootView, assigned by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout vhPhoto;

  private ViewHolderMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull SimpleDraweeView ivMedia, @NonNull ImageView ivPlay,
      @NonNull ConstraintLayout vhPhoto) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.vhPhoto = vhPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout params. The root is attached afterwards when
   * attachToParent is true, which fails if parent is null.
   */
  @NonNull
  public static ViewHolderMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Both Guidelines must exist under their ids even though
   * they are not drawn, because each one is checked like any other child.
   */
  @NonNull
  public static ViewHolderMediaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      SimpleDraweeView ivMedia = rootView.findViewById(id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Aliases the root, so it cannot be missing and is not checked.
      ConstraintLayout vhPhoto = (ConstraintLayout) rootView;

      return new ViewHolderMediaBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          ivMedia, ivPlay, vhPhoto);
    }
    // id still holds the id whose lookup failed. For example, if both guidelines resolve but
    // ivMedia is missing, the message names ivMedia, and ivPlay is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
