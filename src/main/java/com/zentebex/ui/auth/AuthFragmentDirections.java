/*
 * Exposes the navigation action toward the main fragment for the auth screen by passing through to
 * the activity-level graph's directions.
 */
package com.zentebex.ui.auth;

import androidx.annotation.NonNull;

import com.zentebex.ActivityGraphDirections;

public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  @NonNull
  public static ActivityGraphDirections.ActionCommonGlobalMainFragment actionCommonGlobalMainFragment(
      ) {
    return ActivityGraphDirections.actionCommonGlobalMainFragment();
  }
}
