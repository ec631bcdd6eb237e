/*
 * Gives typed access to the views of the phone number edit layout. The inflate methods inflate the
 * layout and forward its root to bind, while callers with an existing root may call bind directly.
 * bind checks for each required view by ID in a fixed order and throws on the first one missing,
 * so every field of a returned instance is set. The same root ConstraintLayout is returned by
 * getRoot and stored in container.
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

public final class FragmentProfileEditPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomInputView civMobilePhone;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPhone;

  private FragmentProfileEditPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnSave,
      @NonNull CustomInputView civMobilePhone, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull ScrollView scrollView, @NonNull TextView tvLabel, @NonNull TextView tvPhone) {
    // Stores the already verified views. The constructor is private, so bind is the only way to
    // obtain an instance.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.civMobilePhone = civMobilePhone;
    this.container = container;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.tvLabel = tvLabel;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only supplies layout params,
    // and attaching, if requested, is done by the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed bind can leave the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditPhoneBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the missing view.
    int id;
    // Lookups stop at the first null. A layout missing civMobilePhone fails before contentLayout,
    // scrollView, tvLabel or tvPhone are checked.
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

      id = R.id.civMobilePhone;
      CustomInputView civMobilePhone = rootView.findViewById(id);
      if (civMobilePhone == null) {
        break missingId;
      }

      // The root serves as container without a lookup. The cast throws ClassCastException for a
      // root of another type, once the two buttons and civMobilePhone have been found.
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

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Both the rootView and container fields receive the same root object.
      return new FragmentProfileEditPhoneBinding((ConstraintLayout) rootView, btnBack, btnSave,
          civMobilePhone, container, contentLayout, guideline, scrollView, tvLabel, tvPhone);
    }
    // Converts the failing ID to its resource name so the exception names the view, not an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
