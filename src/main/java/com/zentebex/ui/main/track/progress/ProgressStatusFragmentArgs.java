/*
 * Moves the single optional Shipment argument of the progress status screen between a navigation
 * Bundle and a typed instance. fromBundle fills a private name-to-value map from the "Shipment"
 * key, getShipment casts the entry back, and toBundle writes it under the same key. Builder
 * assembles such a map directly, and build hands a copy of it to a new instance. Equality depends
 * on whether the key is present as well as on its value.
 */
package com.zentebex.ui.main.track.progress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.zentebex.domain.model.dto.Shipment;

import java.io.Serializable;
import java.util.HashMap;

public class ProgressStatusFragmentArgs implements NavArgs {
    /**
     * Key absent means the argument was never set; key mapped to null means it was set to null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ProgressStatusFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ProgressStatusFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later edits to the builder's map do not change this
        // instance; the Shipment object itself is shared.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ProgressStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProgressStatusFragmentArgs __result = new ProgressStatusFragmentArgs();
        // Parcelled values inside a Bundle are rebuilt with its class loader, so this lets the
        // Shipment class be resolved on read.
        bundle.setClassLoader(ProgressStatusFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("Shipment")) {
            if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
                Shipment Shipment;
                // A value of another type stored under this key makes this cast throw
                // ClassCastException.
                Shipment = (Shipment) bundle.get("Shipment");
                __result.arguments.put("Shipment", Shipment);
            } else {
                throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Stores an explicit null, so instances from here always contain the key.
            __result.arguments.put("Shipment", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Shipment getShipment() {
        return (Shipment) arguments.get("Shipment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("Shipment")) {
            Shipment Shipment = (Shipment) arguments.get("Shipment");
            // With a null value this branch is taken regardless of Shipment's interfaces, because
            // putParcelable accepts null.
            if (Parcelable.class.isAssignableFrom(Shipment.class) || Shipment == null) {
                __result.putParcelable("Shipment", Parcelable.class.cast(Shipment));
            } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                __result.putSerializable("Shipment", Serializable.class.cast(Shipment));
            } else {
                throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Only instances built without setShipment reach this; the bundle still receives the
            // key, mapped to null.
            __result.putSerializable("Shipment", null);
        }
        return __result;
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
        ProgressStatusFragmentArgs that = (ProgressStatusFragmentArgs) object;
        // Checked before the values: args read from a bundle without the key hold it as null,
        // while Builder().build() lacks it, so the two are unequal.
        if (arguments.containsKey("Shipment") != that.arguments.containsKey("Shipment")) {
            return false;
        }
        if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null shipment yields 31*1 + 0 = 31.
        result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProgressStatusFragmentArgs{"
                + "Shipment=" + getShipment()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        public Builder(ProgressStatusFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public ProgressStatusFragmentArgs build() {
            ProgressStatusFragmentArgs result = new ProgressStatusFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setShipment(@Nullable Shipment Shipment) {
            // Even a null argument makes the key present here.
            this.arguments.put("Shipment", Shipment);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Shipment getShipment() {
            return (Shipment) arguments.get("Shipment");
        }
    }
}
