/*
 * Holds the navigation actions available from the shipments screen. Four global actions forward to
 * MainGraphDirections. The local action to the shipment details screen is a NavDirections object
 * with two optional arguments, a Shipment and an int shipmentId; setters store them in a private
 * map, and getArguments turns that map into a Bundle. Unset arguments still appear in that Bundle:
 * Shipment as null and shipmentId as -1.
 */
package com.zentebex.ui.main.track.shipments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zentebex.MainGraphDirections;
import com.zentebex.R;
import com.zentebex.domain.model.dto.Shipment;

import java.io.Serializable;
import java.util.HashMap;

public class ShipmentsFragmentDirections {
    private ShipmentsFragmentDirections() {
    }

    @NonNull
    public static ActionShipmentsFragmentToShipmentDetailsFragment actionShipmentsFragmentToShipmentDetailsFragment() {
        // Returns a fresh action with no arguments set; setShipment and setShipmentId can be
        // chained on it before navigating.
        return new ActionShipmentsFragmentToShipmentDetailsFragment();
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

    public static class ActionShipmentsFragmentToShipmentDetailsFragment implements NavDirections {
        /**
         * Maps argument names to values. A key is present only after its setter runs, and equals
         * compares that presence.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private so instances come only from actionShipmentsFragmentToShipmentDetailsFragment.
         */
        private ActionShipmentsFragmentToShipmentDetailsFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionShipmentsFragmentToShipmentDetailsFragment setShipment(@Nullable Shipment Shipment) {
            this.arguments.put("Shipment", Shipment);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionShipmentsFragmentToShipmentDetailsFragment setShipmentId(int shipmentId) {
            // Boxed to an Integer in the map; getShipmentId and getArguments unbox it again.
            this.arguments.put("shipmentId", shipmentId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("Shipment")) {
                Shipment Shipment = (Shipment) arguments.get("Shipment");
                // A null value always lands here, since putParcelable accepts null.
                if (Parcelable.class.isAssignableFrom(Shipment.class) || Shipment == null) {
                    __result.putParcelable("Shipment", Parcelable.class.cast(Shipment));
                } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                    __result.putSerializable("Shipment", Serializable.class.cast(Shipment));
                } else {
                    throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("Shipment", null);
            }
            if (arguments.containsKey("shipmentId")) {
                int shipmentId = (int) arguments.get("shipmentId");
                __result.putInt("shipmentId", shipmentId);
            } else {
                // Falls back to -1, the same default getShipmentId reports, so the bundle and the
                // getter agree when the id is unset.
                __result.putInt("shipmentId", -1);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Shipment getShipment() {
            return (Shipment) arguments.get("Shipment");
        }

        @SuppressWarnings("unchecked")
        public int getShipmentId() {
            return arguments.containsKey("shipmentId") ? (int) arguments.get("shipmentId") : -1;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionShipmentsFragmentToShipmentDetailsFragment that = (ActionShipmentsFragmentToShipmentDetailsFragment) object;
            if (arguments.containsKey("Shipment") != that.arguments.containsKey("Shipment")) {
                return false;
            }
            if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
                return false;
            }
            // An explicit setShipmentId(-1) and no call at all report the same id, but this check
            // still makes the two actions unequal.
            if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
                return false;
            }
            if (getShipmentId() != that.getShipmentId()) {
                return false;
            }
            // Also compares action ids, which are the same for every instance of this class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example with no shipment, id unset (-1) and action id A: 31*1+0 = 31, then 31*31-1 =
            // 960, then 31*960 + A = 29760 + A.
            int result = 1;
            result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
            result = 31 * result + getShipmentId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionShipmentsFragmentToShipmentDetailsFragment(actionId=" + getActionId() + "){"
                    + "Shipment=" + getShipment()
                    + ", shipmentId=" + getShipmentId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph, the id a NavController navigates
            // with.
            return R.id.action_shipmentsFragment_to_shipmentDetailsFragment;
        }
    }
}
