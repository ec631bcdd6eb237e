/*
 * Supplies the navigation actions of the info edit screen. Every one of its four methods returns
 * the matching main-graph global action from MainGraphDirections unchanged, and no local action is
 * defined.
 */
package com.zentebex.ui.main.profile.edit;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;

public class ProfileEditInfoFragmentDirections {
  /**
   * Private constructor: nothing creates instances and only static calls are made.
   */
  private ProfileEditInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    return MainGraphDirections.actionGlobalProfileFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShipmentsFragment() {
    return MainGraphDirections.actionGlobalShipmentsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return MainGraphDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalShipmentDetailsFragment actionGlobalShipmentDetailsFragment(
      ) {
    return MainGraphDirections.actionGlobalShipmentDetailsFragment();
  }
}
