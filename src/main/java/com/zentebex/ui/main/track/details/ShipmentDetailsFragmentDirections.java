/*
 * Builds the navigation directions that lead away from the shipment-details screen. Three local
 * actions, to progress status, attachments and notes, are nested classes; each holds a nullable
 * Shipment in a private map and turns it into a Bundle in getArguments. The static factories
 * return them empty, so callers chain setShipment before navigating. The four global actions are
 * forwarded to MainGraphDirections, and the nested classes differ only in the action id they
 * report.
 */
package com.zentebex.ui.main.track.details;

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

public class ShipmentDetailsFragmentDirections {
  private ShipmentDetailsFragmentDirections() {
  }

  /**
   * Starts with no Shipment set; navigating without calling setShipment still sends a "Shipment"
   * key with a null value.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToProgressStatusFragment actionShipmentDetailsFragmentToProgressStatusFragment(
      ) {
    return new ActionShipmentDetailsFragmentToProgressStatusFragment();
  }

  /**
   * Same contract as the progress-status factory, for the attachments destination.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToAttachmentsFragment actionShipmentDetailsFragmentToAttachmentsFragment(
      ) {
    return new ActionShipmentDetailsFragmentToAttachmentsFragment();
  }

  /**
   * Same contract again, for the notes destination.
   */
  @NonNull
  public static ActionShipmentDetailsFragmentToNotesFragment actionShipmentDetailsFragmentToNotesFragment(
      ) {
    return new ActionShipmentDetailsFragmentToNotesFragment();
  }

  /**
   * The global actions take no arguments here, except shipment details, whose own type is returned
   * so its setters stay reachable.
   */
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

  /**
   * Argument holder and NavDirections for the move to progress status; the private constructor
   * means instances come only from the outer factory.
   */
  public static class ActionShipmentDetailsFragmentToProgressStatusFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShipmentDetailsFragmentToProgressStatusFragment() {
    }

    /**
     * Returns this so calls can be chained; storing null still creates the key, which equals later
     * distinguishes from never calling the setter.
     */
    @NonNull
    public ActionShipmentDetailsFragmentToProgressStatusFragment setShipment(
        @Nullable Shipment Shipment) {
      this.arguments.put("Shipment", Shipment);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so changing the returned Bundle does not affect this
     * object.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Shipment")) {
        Shipment shipment = (Shipment) arguments.get("Shipment");
        // The Parcelable check is on the class; a null value also lands here because casting null
        // to Parcelable always succeeds.
        if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
          __result.putParcelable("Shipment", Parcelable.class.cast(shipment));
        } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
          __result.putSerializable("Shipment", Serializable.class.cast(shipment));
        } else {
          throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even with no Shipment set, the key is written with a null value, so the destination
        // finds the key present and reads null.
        __result.putSerializable("Shipment", null);
      }
      return __result;
    }

    /**
     * Gives null both when setShipment(null) was called and when it never was; only equals tells
     * these two cases apart.
     */
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public Shipment getShipment() {
      return (Shipment) arguments.get("Shipment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToProgressStatusFragment that = (ActionShipmentDetailsFragmentToProgressStatusFragment) object;
      // A never-set shipment and an explicit null compare unequal here, though both hash alike.
      if (arguments.containsKey("Shipment") != that.arguments.containsKey("Shipment")) {
        return false;
      }
      if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
      // Worked example: with no shipment the hash is 31 * (31 * 1 + 0) + actionId, that is 961
      // plus the resource id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id as a number, not as a resource name.
      return "ActionShipmentDetailsFragmentToProgressStatusFragment(actionId=" + getActionId() + "){"
          + "Shipment=" + getShipment()
          + "}";
    }

    /**
     * The id refers to an action in the navigation graph resource, which the NavController uses to
     * find the destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_shipmentDetailsFragment_to_progressStatusFragment;
    }
  }

  /**
   * Matches the progress-status action member for member; only getActionId differs, and the
   * getClass check keeps the two unequal even with the same shipment.
   */
  public static class ActionShipmentDetailsFragmentToAttachmentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShipmentDetailsFragmentToAttachmentsFragment() {
    }

    @NonNull
    public ActionShipmentDetailsFragmentToAttachmentsFragment setShipment(
        @Nullable Shipment Shipment) {
      this.arguments.put("Shipment", Shipment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setShipment was called, the shipment goes in as a Parcelable or as a Serializable
      // depending on what Shipment implements, with Parcelable checked first.
      if (arguments.containsKey("Shipment")) {
        Shipment shipment = (Shipment) arguments.get("Shipment");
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
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public Shipment getShipment() {
      return (Shipment) arguments.get("Shipment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToAttachmentsFragment that = (ActionShipmentDetailsFragmentToAttachmentsFragment) object;
      if (arguments.containsKey("Shipment") != that.arguments.containsKey("Shipment")) {
        return false;
      }
      if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToAttachmentsFragment(actionId=" + getActionId() + "){"
          + "Shipment=" + getShipment()
          + "}";
    }

    @Override
    public int getActionId() {
      // The "Shipment" key written by getArguments is the key that
      // AttachmentsFragmentArgs.fromBundle reads.
      return R.id.action_shipmentDetailsFragment_to_attachmentsFragment;
    }
  }

  /**
   * Third copy of the same shape, reporting the notes action id.
   */
  public static class ActionShipmentDetailsFragmentToNotesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionShipmentDetailsFragmentToNotesFragment() {
    }

    @NonNull
    public ActionShipmentDetailsFragmentToNotesFragment setShipment(@Nullable Shipment Shipment) {
      this.arguments.put("Shipment", Shipment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Shipment")) {
        Shipment shipment = (Shipment) arguments.get("Shipment");
        if (Parcelable.class.isAssignableFrom(Shipment.class) || shipment == null) {
          __result.putParcelable("Shipment", Parcelable.class.cast(shipment));
        } else if (Serializable.class.isAssignableFrom(Shipment.class)) {
          __result.putSerializable("Shipment", Serializable.class.cast(shipment));
        } else {
          throw new UnsupportedOperationException(Shipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // As in the other actions, an unset shipment still yields the key with a null value.
        __result.putSerializable("Shipment", null);
      }
      return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @Nullable
    public Shipment getShipment() {
      return (Shipment) arguments.get("Shipment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionShipmentDetailsFragmentToNotesFragment that = (ActionShipmentDetailsFragmentToNotesFragment) object;
      if (arguments.containsKey("Shipment") != that.arguments.containsKey("Shipment")) {
        return false;
      }
      if (getShipment() != null ? !getShipment().equals(that.getShipment()) : that.getShipment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShipment() != null ? getShipment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionShipmentDetailsFragmentToNotesFragment(actionId=" + getActionId() + "){"
          + "Shipment=" + getShipment()
          + "}";
    }

    @Override
    public int getActionId() {
      // The destination for this id is defined in the navigation graph resource, not in this
      // class.
      return R.id.action_shipmentDetailsFragment_to_notesFragment;
    }
  }
}
