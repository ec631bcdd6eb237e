/*
 * Moves the forgot password screen's single email argument between a navigation Bundle and a typed
 * object: fromBundle fills a private map, getEmail reads it, toBundle writes it back, and Builder
 * assembles a map that the private constructor copies. equals, hashCode and toString look only at
 * the email entry.
 */
package com.zentebex.ui.auth.forgotpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ForgotPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ForgotPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ForgotPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForgotPasswordFragmentArgs result = new ForgotPasswordFragmentArgs();
    // Setting the class loader before reading lets the Bundle unparcel its values with this app's
    // classes.
    bundle.setClassLoader(ForgotPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      // A present key holding null is rejected with an exception, while an absent key falls back
      // to the default below.
      if (email != null) {
        result.arguments.put("email", email);
      } else {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
    } else {
      // With no email in the Bundle a fixed default is stored, so getEmail still returns a
      // non-null value.
      result.arguments.put("email", "\"\"");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // The key is missing only for args built by a Builder whose setEmail was never called; the
    // same default is then written.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      result.putString("email", email);
    } else {
      result.putString("email", "\"\"");
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ForgotPasswordFragmentArgs that = (ForgotPasswordFragmentArgs) object;
    // Compares key presence first, so a Builder-made instance without email never equals one read
    // from a Bundle.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgotPasswordFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull ForgotPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ForgotPasswordFragmentArgs build() {
      ForgotPasswordFragmentArgs result = new ForgotPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      // Returns null when setEmail has not been called and no original instance was copied in.
      return (String) arguments.get("email");
    }
  }
}
