/*
 * Lists the navigation actions from the sign up account details screen: a local step forward to
 * personal details plus the auth graph's global actions for sign in, forgot password and main,
 * which are forwarded unchanged.
 */
package com.zentebex.ui.auth.signup.accountdetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zentebex.AuthGraphDirections;
import com.zentebex.R;

public class SignUpAccountDetailsFragmentDirections {
  private SignUpAccountDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpAccountDetailsFragmentToSignUpPersonalDetailsFragment() {
    // An id-only action, since moving to personal details passes no arguments through this object.
    return new ActionOnlyNavDirections(R.id.action_signUpAccountDetailsFragment_to_signUpPersonalDetailsFragment);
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
