/*
 * Binds the shipment card layout, whose root is a CardView, to typed fields for eighteen child
 * views plus the root itself. Callers either inflate through one of the two inflate overloads or
 * call bind on a view they already have. Both paths reach the private constructor only through
 * bind. bind checks each child in a fixed order and throws on the first one that is absent.
 * Because every field is final and set once, a holder belongs to exactly one inflated view tree;
 * reusing it means keeping the same instance, not binding again.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentebex.R;
import com.zentebex.widget.restrictedtv.RestrictedTextView;

public final class ViewHolderShipmentBinding implements ViewBinding {
  /**
   * This is the card that getRoot returns; vhShipment points to this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is a ConstraintLayout helper that is found by id like any other child, so the layout must
   * still declare it or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeli;

  /**
   * This field is typed as the Fresco SimpleDraweeView, so the id must sit on that widget, not on
   * a plain ImageView, or the lookup throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivHeliPhoto;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SeekBar sbTimeline;

  /**
   * This field is typed only as View, so any widget with this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RestrictedTextView tvDeliveryCity;

  @NonNull
  public final RestrictedTextView tvDeliveryCountry;

  @NonNull
  public final RestrictedTextView tvExpectedDeliveryDate;

  @NonNull
  public final TextView tvHelicopterType;

  @NonNull
  public final TextView tvModeOfTransport;

  @NonNull
  public final RestrictedTextView tvPickupCity;

  @NonNull
  public final RestrictedTextView tvPickupCountry;

  @NonNull
  public final RestrictedTextView tvPickupDate;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView vhShipment;

  /**
   * The constructor only stores references and checks nothing; bind is what guarantees that no
   * argument is null.
   */
  private ViewHolderShipmentBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHeli, @NonNull SimpleDraweeView ivHeliPhoto,
      @NonNull ImageView ivPin, @NonNull ImageView ivStatus, @NonNull SeekBar sbTimeline,
      @NonNull View separator, @NonNull RestrictedTextView tvDeliveryCity,
      @NonNull RestrictedTextView tvDeliveryCountry,
      @NonNull RestrictedTextView tvExpectedDeliveryDate, @NonNull TextView tvHelicopterType,
      @NonNull TextView tvModeOfTransport, @NonNull RestrictedTextView tvPickupCity,
      @NonNull RestrictedTextView tvPickupCountry, @NonNull RestrictedTextView tvPickupDate,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus, @NonNull CardView vhShipment) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivArrow = ivArrow;
    this.ivHeli = ivHeli;
    this.ivHeliPhoto = ivHeliPhoto;
    this.ivPin = ivPin;
    this.ivStatus = ivStatus;
    this.sbTimeline = sbTimeline;
    this.separator = separator;
    this.tvDeliveryCity = tvDeliveryCity;
    this.tvDeliveryCountry = tvDeliveryCountry;
    this.tvExpectedDeliveryDate = tvExpectedDeliveryDate;
    this.tvHelicopterType = tvHelicopterType;
    this.tvModeOfTransport = tvModeOfTransport;
    this.tvPickupCity = tvPickupCity;
    this.tvPickupCountry = tvPickupCountry;
    this.tvPickupDate = tvPickupDate;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.vhShipment = vhShipment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent at inflate time; use the
    // three-argument form when the card goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the card against its container without
    // adding it, so the later addView decides attachment alone.
    View root = inflater.inflate(R.layout.view_holder_shipment, parent, false);
    if (attachToParent) {
      // This adds the card as the container's last child; it throws if attachToParent is true
      // while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderShipmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error exit: each null result breaks out with id holding
    // the id that just failed, and the code after the block turns that into a message.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivHeli;
      ImageView ivHeli = rootView.findViewById(id);
      if (ivHeli == null) {
        break missingId;
      }

      id = R.id.ivHeliPhoto;
      // The assignment casts to the declared type, so a view that exists but has another class
      // fails here with ClassCastException rather than with the missing-view message.
      SimpleDraweeView ivHeliPhoto = rootView.findViewById(id);
      if (ivHeliPhoto == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = rootView.findViewById(id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.sbTimeline;
      SeekBar sbTimeline = rootView.findViewById(id);
      if (sbTimeline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCity;
      RestrictedTextView tvDeliveryCity = rootView.findViewById(id);
      if (tvDeliveryCity == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCountry;
      RestrictedTextView tvDeliveryCountry = rootView.findViewById(id);
      if (tvDeliveryCountry == null) {
        break missingId;
      }

      id = R.id.tvExpectedDeliveryDate;
      RestrictedTextView tvExpectedDeliveryDate = rootView.findViewById(id);
      if (tvExpectedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvHelicopterType;
      TextView tvHelicopterType = rootView.findViewById(id);
      if (tvHelicopterType == null) {
        break missingId;
      }

      id = R.id.tvModeOfTransport;
      TextView tvModeOfTransport = rootView.findViewById(id);
      if (tvModeOfTransport == null) {
        break missingId;
      }

      id = R.id.tvPickupCity;
      RestrictedTextView tvPickupCity = rootView.findViewById(id);
      if (tvPickupCity == null) {
        break missingId;
      }

      id = R.id.tvPickupCountry;
      RestrictedTextView tvPickupCountry = rootView.findViewById(id);
      if (tvPickupCountry == null) {
        break missingId;
      }

      id = R.id.tvPickupDate;
      RestrictedTextView tvPickupDate = rootView.findViewById(id);
      if (tvPickupDate == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // No lookup is needed for the root's own field; casting rootView means a non-CardView root
      // fails here, after all eighteen lookups succeed.
      CardView vhShipment = (CardView) rootView;

      // The root is cast a second time for the rootView parameter, so both fields refer to the
      // same CardView.
      return new ViewHolderShipmentBinding((CardView) rootView, barrier, ivArrow, ivHeli,
          ivHeliPhoto, ivPin, ivStatus, sbTimeline, separator, tvDeliveryCity, tvDeliveryCountry,
          tvExpectedDeliveryDate, tvHelicopterType, tvModeOfTransport, tvPickupCity, tvPickupCountry,
          tvPickupDate, tvSerialNumber, tvStatus, vhShipment);
    }
    // The lookup order sets which id is reported: if both tvPickupDate and tvStatus are absent,
    // the break happens at tvPickupDate and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so callers see a layout mismatch at bind time
    // and not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
