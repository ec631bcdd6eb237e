/*
 * Offers the sign up job details screen only the auth graph's global actions for sign in, forgot
 * password and main, with no local actions of its own, each method returning AuthGraphDirections'
 * result.
 */
package com.zentebex.ui.auth.signup.jobdetails;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.AuthGraphDirections;

public class SignUpJobDetailsFragmentDirections {
  private SignUpJobDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSignInFragment() {
    return AuthGraphDirections.actionGlobalSignInFragment();
  }

  @NonNull
  public static AuthGraphDirections.ActionGlobalForgotPasswordFragment actionGlobalForgotPasswordFragment(
      ) {
    return AuthGraphDirections.actionGlobalForgotPasswordFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMainFragment() {
    return AuthGraphDirections.actionGlobalMainFragment();
  }
}
