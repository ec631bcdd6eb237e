/*
 * Converts the attachments screen's one argument, a nullable Shipment under the key "Shipment",
 * between a Bundle and a typed object. fromBundle and Builder both fill a private map, build
 * copies the builder's map into a new instance, and toBundle writes the map back out. getShipment,
 * equals, hashCode and toString all read that map, so its contents alone decide identity.
 */
package com.zentebex.ui.main.track.attachments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.zentebex.domain.model.dto.Shipment;

import java.io.Serializable;
import java.util.HashMap;

public class AttachmentsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AttachmentsFragmentArgs() {
  }

  private AttachmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AttachmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttachmentsFragmentArgs __result = new AttachmentsFragmentArgs();
    // The Bundle must use this app's class loader to unmarshal a Shipment, because the default
    // loader may not find that class.
    bundle.setClassLoader(AttachmentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Shipment")) {
      // The test is on the Shipment class, not on the value, so it gives the same answer for every
      // bundle; it throws only if Shipment is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
        Shipment shipment = (Shipment) bundle.get("Shipment");
        __result.arguments.put("Shipment", shipment);
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as an explicit null, so after fromBundle the map always holds the
      // key, which equals then compares.
      __result.arguments.put("Shipment", null);
    }
    return __result;
  }

  @Nullable
  public Shipment getShipment() {
    return (Shipment) arguments.get("Shipment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Shipment")) {
      Shipment shipment = (Shipment) arguments.get("Shipment");
      // A null value takes this branch whatever the class implements, because casting null to
      // Parcelable cannot fail.
      if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
        __result.putParcelable("Shipment", Parcelable.class.cast(shipment));
      } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
        __result.putSerializable("Shipment", Serializable.class.cast(shipment));
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for a Builder on which setShipment was never called; the bundle still gets
      // the key, with a null value.
      __result.putSerializable("Shipment", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AttachmentsFragmentArgs that = (AttachmentsFragmentArgs) object;
    // Key presence is checked apart from the value: args built without setShipment differ from
    // fromBundle args holding null, although both hash to 31 (31 * 1 + 0).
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
    result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentsFragmentArgs{"
        + "Shipment=" + getShipment()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AttachmentsFragmentArgs original) {
      // Copies the entries, so setters on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AttachmentsFragmentArgs build() {
      AttachmentsFragmentArgs result = new AttachmentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShipment(@Nullable Shipment Shipment) {
      arguments.put("Shipment", Shipment);
      return this;
    }

    @Nullable
    public Shipment getShipment() {
      return (Shipment) arguments.get("Shipment");
    }
  }
}
