/*
 * Inflates the custom input layout and exposes its root plus eight child views as typed fields.
 * Both inflate overloads end in bind. bind looks up each id in a fixed order, from etInput to
 * tvLabel, and throws on the first one that is missing. A returned binding therefore has all eight
 * fields non-null. The binding holds no other state, so each instance belongs to one inflated view
 * tree.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;

public final class ViewCustomInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layCountryPicker;

  /**
   * Typed as plain View, so any view class at this id passes the lookup.
   */
  @NonNull
  public final View sepatator;

  /**
   * Declared as EditText despite its name, so the layout must put an EditText, or a subclass of
   * it, at this id. A plain TextView there would make the assignment in bind throw a
   * ClassCastException.
   */
  @NonNull
  public final EditText tvCountryCode;

  @NonNull
  public final TextView tvLabel;

  private ViewCustomInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivCountry, @NonNull ImageView ivEye, @NonNull ImageView ivType,
      @NonNull LinearLayout layCountryPicker, @NonNull View sepatator,
      @NonNull EditText tvCountryCode, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivCountry = ivCountry;
    this.ivEye = ivEye;
    this.ivType = ivType;
    this.layCountryPicker = layCountryPicker;
    this.sepatator = sepatator;
    this.tvCountryCode = tvCountryCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ViewCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only to build layout params. Attaching happens afterwards through
   * addView, and only when attachToParent is true, so passing true with a null parent fails.
   */
  @NonNull
  public static ViewCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and every id below must exist somewhere in its subtree.
   * The first id whose lookup returns null is reported, and ids after it are not checked.
   */
  @NonNull
  public static ViewCustomInputBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = rootView.findViewById(id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layCountryPicker;
      LinearLayout layCountryPicker = rootView.findViewById(id);
      if (layCountryPicker == null) {
        break missingId;
      }

      id = R.id.sepatator;
      View sepatator = rootView.findViewById(id);
      if (sepatator == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      EditText tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ViewCustomInputBinding((ConstraintLayout) rootView, etInput, ivCountry, ivEye,
          ivType, layCountryPicker, sepatator, tvCountryCode, tvLabel);
    }
    // id still holds the failed lookup. For example, if etInput through ivType resolve but
    // layCountryPicker does not, the exception names layCountryPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
