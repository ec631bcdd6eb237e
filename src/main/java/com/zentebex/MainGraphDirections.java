/*
 * Produces navigation requests for the main graph's global actions. Profile, shipments and
 * settings carry no arguments, while shipment details returns a builder holding an optional
 * Shipment and an optional integer shipment id. The setters store values in a private map under
 * the keys "Shipment" and "shipmentId", and getArguments builds a Bundle that always holds both
 * keys. How the Shipment is written depends on whether its class implements Parcelable or
 * Serializable, so a type failure shows up when the arguments are read, not when the shipment is
 * set.
 */
package com.zentebex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zentebex.domain.model.dto.Shipment;

import java.io.Serializable;
import java.util.HashMap;

public class MainGraphDirections {
    private MainGraphDirections() {
    }

    public static NavDirections actionGlobalProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_profileFragment);
    }

    public static NavDirections actionGlobalShipmentsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_shipmentsFragment);
    }

    public static NavDirections actionGlobalSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
    }

    public static ActionGlobalShipmentDetailsFragment actionGlobalShipmentDetailsFragment() {
        return new ActionGlobalShipmentDetailsFragment();
    }

    public static class ActionGlobalShipmentDetailsFragment implements NavDirections {
        private final HashMap arguments;

        private ActionGlobalShipmentDetailsFragment() {
            this.arguments = new HashMap();
        }

        public ActionGlobalShipmentDetailsFragment setShipment(Shipment shipment) {
            // There is no null check here, so a null Shipment is stored and counts as set.
            this.arguments.put("Shipment", shipment);
            return this;
        }

        public ActionGlobalShipmentDetailsFragment setShipmentId(int shipmentId) {
            this.arguments.put("shipmentId", Integer.valueOf(shipmentId));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("Shipment")) {
                Shipment shipment = (Shipment) this.arguments.get("Shipment");
                // The test is on the Shipment class rather than the instance, so every non-null
                // value takes the same branch. A null value always goes through putParcelable,
                // since casting null yields null.
                if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
                    __result.putParcelable("Shipment", Parcelable.class.cast(shipment));
                } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                    __result.putSerializable("Shipment", Serializable.class.cast(shipment));
                } else {
                    // This is reached only when Shipment is neither Parcelable nor Serializable,
                    // and it is thrown from getArguments rather than from setShipment.
                    throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // The key is still written, holding null, so a receiver can rely on it existing.
                __result.putSerializable("Shipment", null);
            }
            if (this.arguments.containsKey("shipmentId")) {
                __result.putInt("shipmentId", ((Integer) this.arguments.get("shipmentId")).intValue());
            } else {
                // An unset shipment id goes out as -1, the same default that getShipmentId
                // returns.
                __result.putInt("shipmentId", -1);
            }
            return __result;
        }

        public Shipment getShipment() {
            return (Shipment) this.arguments.get("Shipment");
        }

        public int getShipmentId() {
            return this.arguments.containsKey("shipmentId") ? ((Integer) this.arguments.get("shipmentId")).intValue() : -1;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_global_shipmentDetailsFragment;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalShipmentDetailsFragment that = (ActionGlobalShipmentDetailsFragment) object;
            // Calling setShipment(null) and never setting a shipment are told apart here, even
            // though both leave null in the Bundle.
            if (this.arguments.containsKey("Shipment") != that.arguments.containsKey("Shipment")) {
                return false;
            }
            if (getShipment() == null ? that.getShipment() != null : !getShipment().equals(that.getShipment())) {
                return false;
            }
            if (this.arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId") || getShipmentId() != that.getShipmentId() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For example, no shipment and id 7 give (31 + 0) * 31 + 7 = 968, then 968 * 31 =
            // 30008, plus the action id. Key presence is not part of the hash.
            int result = (((1 * 31) + (getShipment() != null ? getShipment().hashCode() : 0)) * 31) + getShipmentId();
            return (result * 31) + getActionId();
        }

        public String toString() {
            return "ActionGlobalShipmentDetailsFragment(actionId=" + getActionId() + "){Shipment=" + getShipment() + ", shipmentId=" + getShipmentId() + "}";
        }
    }
}
