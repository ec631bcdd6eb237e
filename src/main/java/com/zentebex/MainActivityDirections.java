/*
 * Forwards each global main-graph action to MainGraphDirections, so either class yields the same
 * action ids and the same shipment-details builder.
 */
package com.zentebex;

import androidx.navigation.NavDirections;

public class MainActivityDirections {
    private MainActivityDirections() {
    }

    public static NavDirections actionGlobalProfileFragment() {
        return MainGraphDirections.actionGlobalProfileFragment();
    }

    public static NavDirections actionGlobalShipmentsFragment() {
        return MainGraphDirections.actionGlobalShipmentsFragment();
    }

    public static NavDirections actionGlobalSettingsFragment() {
        return MainGraphDirections.actionGlobalSettingsFragment();
    }

    /**
     * Each call returns a fresh builder, and the shipment and id must be set on it before it is
     * used to navigate.
     */
    public static MainGraphDirections.ActionGlobalShipmentDetailsFragment actionGlobalShipmentDetailsFragment() {
        return MainGraphDirections.actionGlobalShipmentDetailsFragment();
    }
}
