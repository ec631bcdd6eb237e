/*
 * Holds the single int argument shipmentId for the main screen and converts it to and from a
 * Bundle. fromBundle and the Builder fill a raw HashMap, the getters read it, and toBundle writes
 * it back. Wherever the key is absent, -1 is used as the default. equals, hashCode and toString
 * all read through getShipmentId.
 */
package com.zentebex.ui.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MainFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Values are boxed Integers, which the getters and toBundle
   * unbox with (int) casts.
   */
  private final HashMap arguments = new HashMap();

  private MainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MainFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later changes on the Builder leave an instance that was already built
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MainFragmentArgs __result = new MainFragmentArgs();
    bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shipmentId")) {
      int shipmentId;
      shipmentId = bundle.getInt("shipmentId");
      __result.arguments.put("shipmentId", shipmentId);
    } else {
      // A bundle without the key yields -1, so after fromBundle the key is always present. For
      // example, an empty Bundle gives shipmentId -1.
      __result.arguments.put("shipmentId", -1);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public int getShipmentId() {
    // The -1 fallback is reached only by instances built from a Builder whose setShipmentId was
    // never called, because fromBundle always stores the key.
    return arguments.containsKey("shipmentId") ? (int)arguments.get("shipmentId") : -1;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shipmentId")) {
      int shipmentId = (int) arguments.get("shipmentId");
      __result.putInt("shipmentId", shipmentId);
    } else {
      // Writes -1 when the key is absent, so the produced Bundle always holds shipmentId and
      // feeding it to fromBundle returns the same value.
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
    MainFragmentArgs that = (MainFragmentArgs) object;
    // Presence is compared first. An instance from an empty Builder and one holding an explicit -1
    // are therefore unequal, although both getters return -1 and both hash alike.
    if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
      return false;
    }
    return getShipmentId() == that.getShipmentId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: shipmentId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getShipmentId();
    return result;
  }

  @Override
  public String toString() {
    return "MainFragmentArgs{"
        + "shipmentId=" + getShipmentId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MainFragmentArgs original) {
      // Copies the original's map, so edits on this Builder never alter the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MainFragmentArgs build() {
      MainFragmentArgs result = new MainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShipmentId(int shipmentId) {
      this.arguments.put("shipmentId", shipmentId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getShipmentId() {
      return arguments.containsKey("shipmentId") ? (int)arguments.get("shipmentId") : -1;
    }
  }
}
