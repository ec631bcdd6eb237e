/*
 * Exposes, for the main screen, the three global actions of the authentication graph. Each is
 * returned unchanged from AuthGraphDirections, so navigation from here to sign-in, password
 * recovery or main uses that graph's shared definitions.
 */
package com.zentebex.ui.main;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.AuthGraphDirections;

public class MainFragmentDirections {
  private MainFragmentDirections() {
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
