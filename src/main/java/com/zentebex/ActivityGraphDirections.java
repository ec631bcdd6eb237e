/*
 * Builds the navigation request for the activity graph's global main-fragment action, which can
 * carry one integer shipment id. The static factory returns a fresh object. Its private map
 * records only what setShipmentId stores. getArguments turns that map into a Bundle, and equality,
 * hashing and toString all read the value back through getShipmentId together with
 * R.id.action_common_global_mainFragment.
 */
package com.zentebex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActivityGraphDirections {
    private ActivityGraphDirections() {
    }

    public static ActionCommonGlobalMainFragment actionCommonGlobalMainFragment() {
        return new ActionCommonGlobalMainFragment();
    }

    public static class ActionCommonGlobalMainFragment implements NavDirections {
        private final HashMap arguments;

        private ActionCommonGlobalMainFragment() {
            this.arguments = new HashMap();
        }

        public ActionCommonGlobalMainFragment setShipmentId(int shipmentId) {
            this.arguments.put("shipmentId", Integer.valueOf(shipmentId));
            return this;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is written on both branches, so a receiver always finds shipmentId in the
            // Bundle.
            if (this.arguments.containsKey("shipmentId")) {
                __result.putInt("shipmentId", ((Integer) this.arguments.get("shipmentId")).intValue());
            } else {
                __result.putInt("shipmentId", -1);
            }
            return __result;
        }

        /**
         * The stored value, or the -1 default that getArguments also sends when setShipmentId was
         * never called.
         */
        public int getShipmentId() {
            return this.arguments.containsKey("shipmentId") ? ((Integer) this.arguments.get("shipmentId")).intValue() : -1;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_common_global_mainFragment;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCommonGlobalMainFragment that = (ActionCommonGlobalMainFragment) object;
            // Key presence is compared as well as the value, so an object given setShipmentId(-1)
            // is not equal to a fresh one, even though both produce the same Bundle.
            if (this.arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId") || getShipmentId() != that.getShipmentId() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Presence is not hashed, so the two objects above share a hash. For example, shipment
            // id 5 gives (5 + 31) * 31 = 1116, plus the action id.
            return ((getShipmentId() + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionCommonGlobalMainFragment(actionId=" + getActionId() + "){shipmentId=" + getShipmentId() + "}";
        }
    }
}
