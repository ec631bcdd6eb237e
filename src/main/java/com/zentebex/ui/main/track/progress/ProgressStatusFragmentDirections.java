/*
 * Lists the navigation actions available from the progress status screen. Each static method
 * returns whatever MainGraphDirections returns for the same global action and adds no arguments of
 * its own.
 */
package com.zentebex.ui.main.track.progress;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;

public class ProgressStatusFragmentDirections {
    /**
     * Private so the class is never instantiated; only its static methods are used.
     */
    private ProgressStatusFragmentDirections() {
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
        // Unlike the other three, keeps the specific MainGraphDirections action type instead of
        // plain NavDirections.
        return MainGraphDirections.actionGlobalShipmentDetailsFragment();
    }
}
