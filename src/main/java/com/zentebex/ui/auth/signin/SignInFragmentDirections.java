/*
 * Lists the navigation actions available from the sign in screen: one local action to the sign up
 * account details screen and the auth graph's global actions for sign in, forgot password and
 * main.
 */
package com.zentebex.ui.auth.signin;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zentebex.AuthGraphDirections;
import com.zentebex.R;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignInFragmentToSignUpAccountDetailsFragment() {
    // The local action carries no arguments, so an ActionOnlyNavDirections wrapping just the
    // action id is enough.
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_signUpAccountDetailsFragment);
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
