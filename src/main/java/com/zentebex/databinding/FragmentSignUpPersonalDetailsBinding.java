/*
 * Inflates the sign-up personal details layout and holds typed references to its views, so callers
 * reach them without doing their own lookups. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order and fails on the first one that is absent. The resulting binding
 * never changes, and getRoot returns the top-level ConstraintLayout for the caller to show or
 * attach. The container field and the root are the same object, so code that changes one changes
 * the other.
 */
package com.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentebex.R;
import com.zentebex.widget.civ.CustomInputView;

/**
 * Every field is assigned once, in the private constructor, and only bind calls that constructor.
 * An instance therefore exists only when all eleven looked-up views were found and the root passed
 * the ConstraintLayout cast.
 */
public final class FragmentSignUpPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomInputView civCompanyName;

  @NonNull
  public final CustomInputView civFirstName;

  @NonNull
  public final CustomInputView civLastName;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCreateAnAccount;

  @NonNull
  public final TextView tvIsHaveAccount;

  @NonNull
  public final TextView tvSignIn;

  private FragmentSignUpPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnNext,
      @NonNull CustomInputView civCompanyName, @NonNull CustomInputView civFirstName,
      @NonNull CustomInputView civLastName, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivLogo,
      @NonNull ScrollView scrollView, @NonNull TextView tvCreateAnAccount,
      @NonNull TextView tvIsHaveAccount, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.civCompanyName = civCompanyName;
    this.civFirstName = civFirstName;
    this.civLastName = civLastName;
    this.container = container;
    this.contentLayout = contentLayout;
    this.ivLogo = ivLogo;
    this.scrollView = scrollView;
    this.tvCreateAnAccount = tvCreateAnAccount;
    this.tvIsHaveAccount = tvIsHaveAccount;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentSignUpPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root's layout params are
   * built for that parent type. The root is then added explicitly only when attachToParent is
   * true, and that case needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentSignUpPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every id listed below. If a lookup
   * returns null, bind throws a NullPointerException naming that id. If the root has another type,
   * the cast throws a ClassCastException. If a view at an id has the wrong class, its assignment
   * fails with a ClassCastException.
   */
  @NonNull
  public static FragmentSignUpPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.civCompanyName;
      CustomInputView civCompanyName = rootView.findViewById(id);
      if (civCompanyName == null) {
        break missingId;
      }

      id = R.id.civFirstName;
      CustomInputView civFirstName = rootView.findViewById(id);
      if (civFirstName == null) {
        break missingId;
      }

      id = R.id.civLastName;
      CustomInputView civLastName = rootView.findViewById(id);
      if (civLastName == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as container, so this step cannot hit the
      // missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCreateAnAccount;
      TextView tvCreateAnAccount = rootView.findViewById(id);
      if (tvCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.tvIsHaveAccount;
      TextView tvIsHaveAccount = rootView.findViewById(id);
      if (tvIsHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      return new FragmentSignUpPersonalDetailsBinding((ConstraintLayout) rootView, btnBack, btnNext,
          civCompanyName, civFirstName, civLastName, container, contentLayout, ivLogo, scrollView,
          tvCreateAnAccount, tvIsHaveAccount, tvSignIn);
    }
    // This line is reached only through a break, and id still holds the id whose lookup returned
    // null. For example, if btnBack and btnNext resolve but civCompanyName does not, the message
    // names civCompanyName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
