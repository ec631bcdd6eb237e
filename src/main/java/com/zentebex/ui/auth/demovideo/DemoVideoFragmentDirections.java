/*
 * Gives the demo video screen the main graph's global actions for profile, shipments, settings and
 * shipment details, each method returning MainGraphDirections' result unchanged.
 */
package com.zentebex.ui.auth.demovideo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;

public class DemoVideoFragmentDirections {
  private DemoVideoFragmentDirections() {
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

  /**
   * Keeps the specific MainGraphDirections action type so callers are not narrowed to the
   * NavDirections interface.
   */
  @NonNull
  public static MainGraphDirections.ActionGlobalShipmentDetailsFragment actionGlobalShipmentDetailsFragment(
      ) {
    return MainGraphDirections.actionGlobalShipmentDetailsFragment();
  }
}
