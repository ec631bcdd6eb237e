/*
 * Binds the sign-in fragment layout's views to typed final fields so they can be used without
 * repeated searches. The inflate overloads create the view tree and delegate to bind, which looks
 * up each required child, aborts with an exception naming the first absent ID, and otherwise
 * builds the binding through the private constructor. A finished instance always has all of its
 * views present and stays tied to the tree it was made from.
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

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CustomInputView civEmail;

  @NonNull
  public final CustomInputView civPassword;

  /**
   * Holds the root view itself, not a separate child, so it is identical to what getRoot returns.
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
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignInToContinue;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Called only by bind once every view is known to exist.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignIn,
      @NonNull Button btnSignUp, @NonNull CustomInputView civEmail,
      @NonNull CustomInputView civPassword, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivLogo,
      @NonNull ScrollView scrollView, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSignInToContinue, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.civEmail = civEmail;
    this.civPassword = civPassword;
    this.container = container;
    this.contentLayout = contentLayout;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignInToContinue = tvSignInToContinue;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params during inflation; attaching happens
    // afterwards through addView, and only when requested, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by resource name.
    int id;
    // A null lookup breaks out of this block with id still set to the failing ID, which the code
    // after the block turns into the exception message.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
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

      // Casting the root here throws ClassCastException for any root that is not a
      // ConstraintLayout, provided the four lookups above have already succeeded.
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

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignInToContinue;
      TextView tvSignInToContinue = rootView.findViewById(id);
      if (tvSignInToContinue == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new FragmentSignInBinding((ConstraintLayout) rootView, btnSignIn, btnSignUp, civEmail,
          civPassword, container, contentLayout, ivLogo, scrollView, tvForgotPassword,
          tvSignInToContinue, tvWelcome);
    }
    // The ID is resolved to its package:type/entry name so the message points at the exact view
    // that is absent from the inflated layout, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
