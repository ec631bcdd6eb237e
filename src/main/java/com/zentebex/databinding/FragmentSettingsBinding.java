/*
 * Wraps the settings-fragment layout in one object whose final fields hold its views, so callers
 * need no lookups of their own. Both inflate overloads build the view tree from the layout and
 * pass its root to bind, which finds each required child by ID under that root. bind throws a
 * NullPointerException naming the first ID it cannot find. The root view serves as both getRoot's
 * result and the container field.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;
import com.zentebex.widget.ctiv.CustomTextItemView;

/**
 * <p>
 * This class implements ViewBinding for the {@link R.layout#fragment_settings} resource.
 * </p>
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Same object as container; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTextItemView ctivHelp;

  @NonNull
  public final CustomTextItemView ctivInstructions;

  @NonNull
  public final CustomTextItemView ctivLogout;

  @NonNull
  public final CustomTextItemView ctivNotification;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View sepatator;

  @NonNull
  public final TextView tvLabel;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentLayout,
      @NonNull CustomTextItemView ctivHelp, @NonNull CustomTextItemView ctivInstructions,
      @NonNull CustomTextItemView ctivLogout, @NonNull CustomTextItemView ctivNotification,
      @NonNull Guideline guideline, @NonNull View sepatator, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.ctivHelp = ctivHelp;
    this.ctivInstructions = ctivInstructions;
    this.ctivLogout = ctivLogout;
    this.ctivNotification = ctivNotification;
    this.guideline = guideline;
    this.sepatator = sepatator;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply the root's layout
    // params; attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed; with
    // ctiv_logout absent, id is R.id.ctiv_logout and the lookups after it never run.
    missingId: {
      // The root is used as container without a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any ID check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ctiv_help;
      CustomTextItemView ctivHelp = rootView.findViewById(R.id.ctiv_help);
      if (ctivHelp == null) {
        break missingId;
      }

      id = R.id.ctiv_instructions;
      CustomTextItemView ctivInstructions = rootView.findViewById(R.id.ctiv_instructions);
      if (ctivInstructions == null) {
        break missingId;
      }

      id = R.id.ctiv_logout;
      CustomTextItemView ctivLogout = rootView.findViewById(R.id.ctiv_logout);
      if (ctivLogout == null) {
        break missingId;
      }

      id = R.id.ctiv_notification;
      CustomTextItemView ctivNotification = rootView.findViewById(R.id.ctiv_notification);
      if (ctivNotification == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sepatator;
      View sepatator = rootView.findViewById(R.id.sepatator);
      if (sepatator == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container, so both fields refer to the same
      // view.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, container, contentLayout,
          ctivHelp, ctivInstructions, ctivLogout, ctivNotification, guideline, sepatator, tvLabel);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // "com.zentebex:id/ctiv_help".
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the first missing view, not just its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
