/*
 * Wraps the loading photo slider layout and exposes only its root view. inflate passes through
 * bind, which checks only that the root is non-null and is a ConstraintLayout, because no child
 * views are looked up.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;

public final class LoadingPhotoSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingPhotoSliderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. The root is added to it when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LoadingPhotoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_photo_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPhotoSliderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, so bind checks it explicitly
    // and names the argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout makes this cast throw a ClassCastException.
    return new LoadingPhotoSliderBinding((ConstraintLayout) rootView);
  }
}
