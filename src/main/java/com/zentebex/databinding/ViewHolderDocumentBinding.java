/*
 * Inflates the document list item layout, a CardView with two ImageViews and two text views, and
 * exposes them as typed fields. Both inflate overloads lead to bind. bind checks ivDownload,
 * ivType, tvDocumentName and tvFileName in that order and stops at the first missing one. The
 * vhDocument field refers to the root card itself.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;

public final class ViewHolderDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvFileName;

  /**
   * Same object as rootView: bind casts the root into this field instead of finding a child.
   */
  @NonNull
  public final CardView vhDocument;

  private ViewHolderDocumentBinding(@NonNull CardView rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivType, @NonNull TextView tvDocumentName, @NonNull TextView tvFileName,
      @NonNull CardView vhDocument) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivType = ivType;
    this.tvDocumentName = tvDocumentName;
    this.tvFileName = tvFileName;
    this.vhDocument = vhDocument;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation. The root joins the parent only when
   * attachToParent is true, so that case requires a non-null parent.
   */
  @NonNull
  public static ViewHolderDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CardView root containing all four ids. Lookups run before the root casts, so a
   * missing id is reported before a wrong root type would throw a ClassCastException.
   */
  @NonNull
  public static ViewHolderDocumentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = rootView.findViewById(id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      // Because this is the root, it can never be missing and needs no null check.
      CardView vhDocument = (CardView) rootView;

      return new ViewHolderDocumentBinding((CardView) rootView, ivDownload, ivType, tvDocumentName,
          tvFileName, vhDocument);
    }
    // id holds the id that failed. If ivDownload and ivType resolve but tvDocumentName is absent,
    // the message names tvDocumentName, and tvFileName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
