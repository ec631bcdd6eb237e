/*
 * Supplies the navigation directions available from the settings screen. Three actions carry no
 * arguments, and each wraps one action id in ActionOnlyNavDirections. The four global actions
 * forward to MainGraphDirections, so callers here reach the profile, shipments, settings and
 * shipment-details destinations through this one class.
 */
package com.zentebex.ui.main.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;
import com.zentebex.R;

public class SettingsFragmentDirections {
  /**
   * Only the static factories are meant to be used, so the constructor is private.
   */
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToContactsFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_contactsFragment);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_mainActivity);
  }

  @NonNull
  public static NavDirections actionSettingsFragmentToDemoVideoFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingsFragment_to_demoVideoFragment);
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
  public static MainGraphDirections.ActionGlobalShipmentDetailsFragment actionGlobalShipmentDetailsFragment() {
    return MainGraphDirections.actionGlobalShipmentDetailsFragment();
  }
}
