/*
 * Wraps the password change layout in an object with one typed field per required view. Inflation
 * goes through the inflate overloads, which build the layout and pass its root to bind. bind also
 * accepts a root inflated elsewhere. bind finds the three CustomInputView fields and the other
 * children by ID and creates the instance only after every lookup succeeds. Afterwards, getRoot
 * and container expose the same root ConstraintLayout.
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

public final class FragmentProfileEditPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomInputView civConfirmNewPassword;

  @NonNull
  public final CustomInputView civNewPassword;

  @NonNull
  public final CustomInputView civOldPassword;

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
  public final TextView tvPassword;

  private FragmentProfileEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnSave,
      @NonNull CustomInputView civConfirmNewPassword, @NonNull CustomInputView civNewPassword,
      @NonNull CustomInputView civOldPassword, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
      @NonNull ScrollView scrollView, @NonNull TextView tvLabel, @NonNull TextView tvPassword) {
    // Assignment only. All non-null checking has already happened in bind, the sole caller of this
    // private constructor.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.civConfirmNewPassword = civConfirmNewPassword;
    this.civNewPassword = civNewPassword;
    this.civOldPassword = civOldPassword;
    this.container = container;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.tvLabel = tvLabel;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching. The returned root must
    // later be added to a view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent, and parent is used only for
    // layout params. If attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_profile_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditPasswordBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the failure path can report exactly which view was
    // absent.
    int id;
    // The first null lookup ends the block. For example, a layout missing both civNewPassword and
    // tvPassword is reported as missing civNewPassword, because the input views are checked first.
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

      id = R.id.civConfirmNewPassword;
      CustomInputView civConfirmNewPassword = rootView.findViewById(id);
      if (civConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.civNewPassword;
      CustomInputView civNewPassword = rootView.findViewById(id);
      if (civNewPassword == null) {
        break missingId;
      }

      id = R.id.civOldPassword;
      CustomInputView civOldPassword = rootView.findViewById(id);
      if (civOldPassword == null) {
        break missingId;
      }

      // The container is the root itself, not a looked-up child. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the three input views have been
      // found.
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

      id = R.id.tvPassword;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and container refer to the same root
      // object.
      return new FragmentProfileEditPasswordBinding((ConstraintLayout) rootView, btnBack, btnSave,
          civConfirmNewPassword, civNewPassword, civOldPassword, container, contentLayout, guideline,
          scrollView, tvLabel, tvPassword);
    }
    // The last ID that was tried is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially bound instance ever escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
