/*
 * Converts the shipment-details screen's two arguments between a Bundle and a typed object: a
 * nullable Shipment under "Shipment" and an int under "shipmentId" that defaults to -1. fromBundle
 * and Builder fill a private map, and build copies that map into a new instance. toBundle writes
 * both keys back, always including shipmentId. The getters, equals, hashCode and toString read
 * only that map.
 */
package com.zentebex.ui.main.track.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.zentebex.domain.model.dto.Shipment;

import java.io.Serializable;
import java.util.HashMap;

public class ShipmentDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShipmentDetailsFragmentArgs() {
  }

  private ShipmentDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShipmentDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShipmentDetailsFragmentArgs __result = new ShipmentDetailsFragmentArgs();
    // Needed so that a Shipment written as a Parcelable can be rebuilt with this app's class
    // loader.
    bundle.setClassLoader(ShipmentDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Shipment")) {
      // Checks the Shipment class rather than the value, so when Shipment is neither Parcelable
      // nor Serializable it throws for every bundle holding the key.
      if (Parcelable.class.isAssignableFrom(Shipment.class) || Serializable.class.isAssignableFrom(Shipment.class)) {
        Shipment shipment = (Shipment) bundle.get("Shipment");
        __result.arguments.put("Shipment", shipment);
      } else {
        throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Shipment", null);
    }
    if (bundle.containsKey("shipmentId")) {
      // getInt yields 0 if the stored value is not an int, so a value of the wrong type reads as 0
      // rather than as the -1 default.
      int shipmentId = bundle.getInt("shipmentId");
      __result.arguments.put("shipmentId", shipmentId);
    } else {
      // Both missing arguments get explicit entries, so args from a bundle with neither key equal
      // a Builder given setShipment(null) and setShipmentId(-1).
      __result.arguments.put("shipmentId", -1);
    }
    return __result;
  }

  @Nullable
  public Shipment getShipment() {
    return (Shipment) arguments.get("Shipment");
  }

  @SuppressWarnings("unchecked")
  public int getShipmentId() {
    // fromBundle always puts shipmentId in the map; a bare Builder leaves it out, which reads as -1.
    return arguments.containsKey("shipmentId") ? (int) arguments.get("shipmentId") : -1;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Shipment")) {
      Shipment shipment = (Shipment) arguments.get("Shipment");
      // A null shipment goes through putParcelable even when Shipment is only Serializable, since
      // casting null to any interface succeeds.
      if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
        __result.putParcelable("Shipment", Parcelable.class.cast(shipment));
      } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
        __result.putSerializable("Shipment", Serializable.class.cast(shipment));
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
      // The bundle always carries shipmentId, defaulting to -1, so a reader using getInt cannot
      // mistake a missing id for 0.
      __result.putInt("shipmentId", -1);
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
    ShipmentDetailsFragmentArgs that = (ShipmentDetailsFragmentArgs) object;
    if (arguments.containsKey("Shipment") != that.arguments.containsKey("Shipment")) {
      return false;
    }
    if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
      return false;
    }
    // As with Shipment, key presence counts: a bare Builder's args and fromBundle args on an empty
    // bundle both read -1, yet they compare unequal.
    if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
      return false;
    }
    if (getShipmentId() != that.getShipmentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
    // Worked example: a null shipment and id 42 give 31 * (31 * 1 + 0) + 42 = 1003.
    result = 31 * result + getShipmentId();
    return result;
  }

  @Override
  public String toString() {
    return "ShipmentDetailsFragmentArgs{"
        + "Shipment=" + getShipment()
        + ", shipmentId=" + getShipmentId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShipmentDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ShipmentDetailsFragmentArgs build() {
      ShipmentDetailsFragmentArgs result = new ShipmentDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShipment(@Nullable Shipment Shipment) {
      arguments.put("Shipment", Shipment);
      return this;
    }

    @NonNull
    public Builder setShipmentId(int shipmentId) {
      // The int is boxed to an Integer in the raw map and unboxed again by the getters' (int)
      // cast.
      arguments.put("shipmentId", shipmentId);
      return this;
    }

    @Nullable
    public Shipment getShipment() {
      return (Shipment) arguments.get("Shipment");
    }

    @SuppressWarnings("unchecked")
    public int getShipmentId() {
      return arguments.containsKey("shipmentId") ? (int) arguments.get("shipmentId") : -1;
    }
  }
}
