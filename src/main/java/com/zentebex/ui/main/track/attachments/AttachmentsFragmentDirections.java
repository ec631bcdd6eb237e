/*
 * Lets the attachments screen reach the main graph's four global actions by forwarding each call
 * to MainGraphDirections; it declares no actions of its own.
 */
package com.zentebex.ui.main.track.attachments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;

public class AttachmentsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private AttachmentsFragmentDirections() {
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
