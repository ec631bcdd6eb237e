/*
 * Converts the single optional Shipment argument of the notes screen between a navigation Bundle
 * and a typed object: fromBundle reads the "Shipment" key into a private map, getShipment reads it
 * back and toBundle writes it out under the same key. Builder fills the same kind of map by hand,
 * and build copies it into a new instance. Whether the key is present, not only its value, changes
 * what equals and toBundle do.
 */
package com.zentebex.ui.main.track.notes;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.zentebex.domain.model.dto.Shipment;

import java.io.Serializable;
import java.util.HashMap;

public class NotesFragmentArgs implements NavArgs {
    /**
     * A missing entry means the argument was never set; an entry holding null means it was set to
     * null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NotesFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private NotesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static NotesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        NotesFragmentArgs __result = new NotesFragmentArgs();
        // Makes the Bundle use this class's loader to find the Shipment class when it unmarshals a
        // parcelled value.
        bundle.setClassLoader(NotesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("Shipment")) {
            if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
                Shipment Shipment;
                Shipment = (Shipment) bundle.get("Shipment");
                __result.arguments.put("Shipment", Shipment);
            } else {
                throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key is stored as an explicit null, so every instance made here contains
            // the key.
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
            // A null value always takes this branch, because putParcelable accepts null whatever
            // Shipment's type.
            if (Parcelable.class.isAssignableFrom(Shipment.class) || Shipment == null) {
                __result.putParcelable("Shipment", Parcelable.class.cast(Shipment));
            } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
                __result.putSerializable("Shipment", Serializable.class.cast(Shipment));
            } else {
                throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached for instances whose map lacks the key, such as Builder().build() with no
            // setShipment call; the bundle still gets the key, holding null.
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
        NotesFragmentArgs that = (NotesFragmentArgs) object;
        // Key presence is compared first, so fromBundle on an empty bundle and Builder().build()
        // are unequal even though getShipment returns null for both.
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
        // A null shipment gives 31*1+0 = 31. Key presence is left out, which still keeps equal
        // instances on equal hashes.
        result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NotesFragmentArgs{"
                + "Shipment=" + getShipment()
                + "}";
    }

    public static class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        public Builder(NotesFragmentArgs original) {
            // Copies the original's entries, key presence included, so build on an unchanged
            // builder gives an instance equal to the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public NotesFragmentArgs build() {
            NotesFragmentArgs result = new NotesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setShipment(@Nullable Shipment Shipment) {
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
