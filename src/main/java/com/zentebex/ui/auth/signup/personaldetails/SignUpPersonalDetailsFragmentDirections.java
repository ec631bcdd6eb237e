/*
 * Supplies the navigation actions for the personal-details sign-up screen. One action is local and
 * is built here from a resource id. The other three are delegated to AuthGraphDirections, so this
 * screen and the rest of that graph share one definition of each.
 */
package com.zentebex.ui.auth.signup.personaldetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zentebex.AuthGraphDirections;
import com.zentebex.R;

public class SignUpPersonalDetailsFragmentDirections {
  /**
   * Private, so the class is only a holder of static factory methods and is never instantiated.
   */
  private SignUpPersonalDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSignUpPersonalDetailsFragmentToSignUpJobDetailsFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so no data
    // travels to the job-details step.
    return new ActionOnlyNavDirections(R.id.action_signUpPersonalDetailsFragment_to_signUpJobDetailsFragment);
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
