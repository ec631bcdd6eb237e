/*
 * Inflates the contact list item layout, a CardView holding a SimpleDraweeView photo and two text
 * views, and exposes them as fields. Both inflate overloads lead to bind. bind looks up ivPhoto,
 * tvEmail and tvFullName in that order and throws on the first one that is missing. The vhContact
 * field is the root card itself, not a separate child.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zentebex.R;

public final class ViewHolderContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView vhContact;

  private ViewHolderContactBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView ivPhoto,
      @NonNull TextView tvEmail, @NonNull TextView tvFullName, @NonNull CardView vhContact) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.vhContact = vhContact;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only. The root is added to the parent when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ViewHolderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView. The three lookups must all succeed before the root is cast, so a
   * missing child is reported ahead of a wrong root type.
   */
  @NonNull
  public static ViewHolderContactBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      // The root is cast once here and again for the constructor, and both casts yield the same
      // object.
      CardView vhContact = (CardView) rootView;

      return new ViewHolderContactBinding((CardView) rootView, ivPhoto, tvEmail, tvFullName,
          vhContact);
    }
    // id still names the failed lookup. For example, a layout without tvEmail yields a message
    // naming tvEmail, even if tvFullName is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
