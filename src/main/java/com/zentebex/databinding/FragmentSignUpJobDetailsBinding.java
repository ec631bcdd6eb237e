/*
 * Maps the views of the sign-up job-details layout onto typed final fields for direct use. The
 * inflate overloads inflate the layout and pass the root to bind. bind can also be called on its
 * own for an existing tree. It checks each required child in a fixed order, stops with an
 * exception at the first absent ID, and otherwise hands every view to the private constructor.
 * Every resulting binding therefore holds only non-null views from one tree, and getRoot gives
 * back that tree's root.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;
import com.zentebex.widget.civ.CustomInputView;

public final class FragmentSignUpJobDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; container holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CustomInputView civJobTitle;

  @NonNull
  public final CustomInputView civMobilePhone;

  @NonNull
  public final CustomInputView civStub;

  /**
   * Set in bind by casting the root, with no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCreateAnAccount;

  @NonNull
  public final TextView tvIsHaveAccount;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Only bind calls this, and only after all the required views have been found.
   */
  private FragmentSignUpJobDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnSignUp,
      @NonNull CustomInputView civJobTitle, @NonNull CustomInputView civMobilePhone,
      @NonNull CustomInputView civStub, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivLogo,
      @NonNull ScrollView scrollView, @NonNull TextView tvCreateAnAccount,
      @NonNull TextView tvIsHaveAccount, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSignUp = btnSignUp;
    this.civJobTitle = civJobTitle;
    this.civMobilePhone = civMobilePhone;
    this.civStub = civStub;
    this.container = container;
    this.contentLayout = contentLayout;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.tvCreateAnAccount = tvCreateAnAccount;
    this.tvIsHaveAccount = tvIsHaveAccount;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately keeps attaching under
    // this method's control. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpJobDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by resource name.
    int id;
    // The labeled break skips straight past the return to the throw below, with id still naming
    // the lookup that returned null; each id assignment must stay before its findViewById for that
    // to hold.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.civJobTitle;
      CustomInputView civJobTitle = rootView.findViewById(id);
      if (civJobTitle == null) {
        break missingId;
      }

      id = R.id.civMobilePhone;
      CustomInputView civMobilePhone = rootView.findViewById(id);
      if (civMobilePhone == null) {
        break missingId;
      }

      id = R.id.civStub;
      CustomInputView civStub = rootView.findViewById(id);
      if (civStub == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of any other type, but only after the five
      // lookups above have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = androidx.transition.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCreateAnAccount;
      TextView tvCreateAnAccount = rootView.findViewById(id);
      if (tvCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.tvIsHaveAccount;
      TextView tvIsHaveAccount = rootView.findViewById(id);
      if (tvIsHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      return new FragmentSignUpJobDetailsBinding((ConstraintLayout) rootView, btnBack, btnSignUp,
          civJobTitle, civMobilePhone, civStub, container, contentLayout, ivLogo, scrollView,
          tvCreateAnAccount, tvIsHaveAccount, tvSignIn);
    }
    // getResourceName gives the package:type/entry form of the failing ID. With civJobTitle and
    // ivLogo both absent, only civJobTitle is reported, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
