/*
 * Gives the notes screen its navigation actions by forwarding each call to MainGraphDirections, so
 * the four global actions (profile, shipments, settings, shipment details) behave exactly as
 * defined there.
 */
package com.zentebex.ui.main.track.notes;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;

public class NotesFragmentDirections {
    /**
     * Private, since the class offers only static methods.
     */
    private NotesFragmentDirections() {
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
