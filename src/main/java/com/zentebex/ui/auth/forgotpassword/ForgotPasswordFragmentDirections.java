/*
 * Lets the forgot password screen reach the auth graph's global actions for sign in, forgot
 * password and main, each forwarding to AuthGraphDirections.
 */
package com.zentebex.ui.auth.forgotpassword;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.AuthGraphDirections;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSignInFragment() {
    return AuthGraphDirections.actionGlobalSignInFragment();
  }

  /**
   * Returns the specific AuthGraphDirections action type instead of the NavDirections interface.
   */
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
