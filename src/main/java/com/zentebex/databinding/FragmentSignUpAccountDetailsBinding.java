/*
 * Gives typed access to the views of the sign-up account-details layout. The inflate overloads
 * produce the view tree and rely on bind to resolve each required child by ID. bind stops at the
 * first ID it cannot find and throws, so the private constructor runs only with a full set of
 * views. Fields are final, so a binding never switches to another tree; a new tree needs a new
 * bind call.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;
import com.zentebex.widget.civ.CustomInputView;

public final class FragmentSignUpAccountDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; the public container field refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomInputView civConfirmPassword;

  @NonNull
  public final CustomInputView civEmail;

  @NonNull
  public final CustomInputView civPassword;

  /**
   * Filled by casting the root view rather than by an ID lookup, so it and getRoot() are the same
   * object.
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
   * Reached solely from bind, where each argument has already passed its null check.
   */
  private FragmentSignUpAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull CustomInputView civConfirmPassword,
      @NonNull CustomInputView civEmail, @NonNull CustomInputView civPassword,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView ivLogo, @NonNull ScrollView scrollView,
      @NonNull TextView tvCreateAnAccount, @NonNull TextView tvIsHaveAccount,
      @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.civConfirmPassword = civConfirmPassword;
    this.civEmail = civEmail;
    this.civPassword = civPassword;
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
  public static FragmentSignUpAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. When it is true here, the root is
    // added to parent afterwards, so parent must then be non-null. When it is false, parent still
    // lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by resource name.
    int id;
    // id is updated before each findViewById, so when a lookup returns null and breaks out, id
    // names the missing view. A successful run returns inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.civConfirmPassword;
      CustomInputView civConfirmPassword = rootView.findViewById(id);
      if (civConfirmPassword == null) {
        break missingId;
      }

      id = R.id.civEmail;
      CustomInputView civEmail = rootView.findViewById(id);
      if (civEmail == null) {
        break missingId;
      }

      id = R.id.civPassword;
      CustomInputView civPassword = rootView.findViewById(id);
      if (civPassword == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only once
      // the four lookups above have succeeded; the constructor call repeats the same cast for
      // rootView.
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

      return new FragmentSignUpAccountDetailsBinding((ConstraintLayout) rootView, btnNext,
          civConfirmPassword, civEmail, civPassword, container, contentLayout, ivLogo, scrollView,
          tvCreateAnAccount, tvIsHaveAccount, tvSignIn);
    }
    // Converts the numeric ID into its package:type/entry resource name. For example, if only
    // tvSignIn is absent, every earlier lookup succeeds and the message names tvSignIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
