/*
 * Lists the navigation actions available from the contacts screen. It defines no local actions and
 * forwards each of its four methods to MainGraphDirections. The destinations reachable from
 * contacts are therefore exactly these main-graph global ones.
 */
package com.zentebex.ui.main.contacts;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;

public class ContactsFragmentDirections {
  /**
   * Private constructor: the class is used only through its static methods.
   */
  private ContactsFragmentDirections() {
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
