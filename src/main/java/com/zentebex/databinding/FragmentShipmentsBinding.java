/*
 * Keeps direct references to the views of the shipments fragment layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called on its own with a tree inflated elsewhere. It finds each required child
 * by ID, throws if any is absent, and only then calls the private constructor, which stores every
 * reference in a final field set once. A binding therefore always holds a complete set of non-null
 * views tied to the single tree it was built from.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;
import com.zentebex.widget.civ.CustomInputView;

public final class FragmentShipmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRequestAccess;

  @NonNull
  public final ImageButton btnSort;

  @NonNull
  public final CustomInputView civDestinationCountry;

  @NonNull
  public final CustomInputView civOriginCountry;

  @NonNull
  public final CustomInputView civSerialNumber;

  /**
   * Not found by ID: bind fills this with the root view itself, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline guidelineMain;

  @NonNull
  public final Guideline guidelineSecondary;

  @NonNull
  public final ConstraintLayout layEnterTrackInfo;

  @NonNull
  public final ConstraintLayout layRequestAccess;

  @NonNull
  public final SwipeRefreshLayout laySwipeToRefresh;

  @NonNull
  public final RecyclerView rvShipments;

  @NonNull
  public final TextView tvEnterTrackInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequestAccessLabel;

  /**
   * Reached only from bind, after every lookup has succeeded, so no argument is ever null here.
   */
  private FragmentShipmentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAdd,
      @NonNull ImageButton btnBack, @NonNull Button btnNext, @NonNull Button btnRequestAccess,
      @NonNull ImageButton btnSort, @NonNull CustomInputView civDestinationCountry,
      @NonNull CustomInputView civOriginCountry, @NonNull CustomInputView civSerialNumber,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etSearch, @NonNull Guideline guidelineMain,
      @NonNull Guideline guidelineSecondary, @NonNull ConstraintLayout layEnterTrackInfo,
      @NonNull ConstraintLayout layRequestAccess,
      @NonNull SwipeRefreshLayout laySwipeToRefresh, @NonNull RecyclerView rvShipments,
      @NonNull TextView tvEnterTrackInfo, @NonNull TextView tvLabel,
      @NonNull TextView tvRequestAccessLabel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnRequestAccess = btnRequestAccess;
    this.btnSort = btnSort;
    this.civDestinationCountry = civDestinationCountry;
    this.civOriginCountry = civOriginCountry;
    this.civSerialNumber = civSerialNumber;
    this.container = container;
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.guidelineMain = guidelineMain;
    this.guidelineSecondary = guidelineSecondary;
    this.layEnterTrackInfo = layEnterTrackInfo;
    this.layRequestAccess = layRequestAccess;
    this.laySwipeToRefresh = laySwipeToRefresh;
    this.rvShipments = rvShipments;
    this.tvEnterTrackInfo = tvEnterTrackInfo;
    this.tvLabel = tvLabel;
    this.tvRequestAccessLabel = tvRequestAccessLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is false, so the inflater can create layout
    // params suited to that parent, while the actual attaching stays under the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_shipments, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentsBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by resource name.
    int id;
    // Every lookup assigns id before calling findViewById, so a break from this labeled block
    // leaves id holding exactly the ID that failed, and the constructor call at the end is
    // skipped.
    missingId: {
      id = R.id.btnAdd;
      ImageButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRequestAccess;
      Button btnRequestAccess = rootView.findViewById(id);
      if (btnRequestAccess == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageButton btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.civDestinationCountry;
      CustomInputView civDestinationCountry = rootView.findViewById(id);
      if (civDestinationCountry == null) {
        break missingId;
      }

      id = R.id.civOriginCountry;
      CustomInputView civOriginCountry = rootView.findViewById(id);
      if (civOriginCountry == null) {
        break missingId;
      }

      id = R.id.civSerialNumber;
      CustomInputView civSerialNumber = rootView.findViewById(id);
      if (civSerialNumber == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException here, but only if the eight lookups above all succeeded; otherwise the
      // missing-view exception comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guidelineMain;
      Guideline guidelineMain = rootView.findViewById(id);
      if (guidelineMain == null) {
        break missingId;
      }

      id = R.id.guidelineSecondary;
      Guideline guidelineSecondary = rootView.findViewById(id);
      if (guidelineSecondary == null) {
        break missingId;
      }

      id = R.id.layEnterTrackInfo;
      ConstraintLayout layEnterTrackInfo = rootView.findViewById(id);
      if (layEnterTrackInfo == null) {
        break missingId;
      }

      id = R.id.layRequestAccess;
      ConstraintLayout layRequestAccess = rootView.findViewById(id);
      if (layRequestAccess == null) {
        break missingId;
      }

      id = R.id.laySwipeToRefresh;
      SwipeRefreshLayout laySwipeToRefresh = rootView.findViewById(id);
      if (laySwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.rvShipments;
      RecyclerView rvShipments = rootView.findViewById(id);
      if (rvShipments == null) {
        break missingId;
      }

      id = R.id.tvEnterTrackInfo;
      TextView tvEnterTrackInfo = rootView.findViewById(id);
      if (tvEnterTrackInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRequestAccessLabel;
      TextView tvRequestAccessLabel = rootView.findViewById(id);
      if (tvRequestAccessLabel == null) {
        break missingId;
      }

      return new FragmentShipmentsBinding((ConstraintLayout) rootView, btnAdd, btnBack, btnNext,
          btnRequestAccess, btnSort, civDestinationCountry, civOriginCountry, civSerialNumber,
          container, contentLayout, etSearch, guidelineMain, guidelineSecondary, layEnterTrackInfo,
          layRequestAccess, laySwipeToRefresh, rvShipments, tvEnterTrackInfo, tvLabel,
          tvRequestAccessLabel);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // Only one view is ever reported: if both rvShipments and tvLabel were absent, rvShipments
    // would be named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller can receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
