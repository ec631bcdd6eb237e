/*
 * Collects the navigation actions the profile screen can trigger. Five local actions lead to the
 * separate edit screens for company, job, phone, password and info. Each of these is an
 * ActionOnlyNavDirections wrapping one resource id with no arguments. The remaining four are
 * global actions forwarded from MainGraphDirections, so they share one definition with the other
 * main-graph screens shown here.
 */
package com.zentebex.ui.main.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;
import com.zentebex.R;

public class ProfileFragmentDirections {
  /**
   * Private, because the class is a static holder and is never instantiated.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToProfileEditCompanyFragment() {
    // ActionOnlyNavDirections passes no arguments to the edit screen. Sending data to it would
    // need a NavDirections type that carries arguments.
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileEditCompanyFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToProfileEditJobFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileEditJobFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToProfileEditPhoneFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileEditPhoneFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToProfileEditPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileEditPasswordFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToProfileEditInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_profileEditInfoFragment);
  }

  @NonNull
  public static NavDirections actionGlobalProfileFragment() {
    // Includes the action back to this same profile destination, since the four global methods
    // here match those on the contacts and edit screens.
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
