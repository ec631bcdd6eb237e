/*
 * Supplies navigation requests for the auth graph's global actions. Sign-in and main go out as
 * ActionOnlyNavDirections with no arguments. Forgot-password returns a builder that can carry an
 * email. The builder keeps set values in a private map and refuses a null email when it is set.
 * Its getArguments always writes an email entry, falling back to a default when none was set, and
 * equality and hashing read the email through getEmail together with the action id.
 */
package com.zentebex;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class AuthGraphDirections {
    private AuthGraphDirections() {
    }

    public static NavDirections actionGlobalSignInFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_signInFragment);
    }

    public static ActionGlobalForgotPasswordFragment actionGlobalForgotPasswordFragment() {
        return new ActionGlobalForgotPasswordFragment();
    }

    public static NavDirections actionGlobalMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_mainFragment);
    }

    public static class ActionGlobalForgotPasswordFragment implements NavDirections {
        private final HashMap arguments;

        private ActionGlobalForgotPasswordFragment() {
            this.arguments = new HashMap();
        }

        /**
         * Because null is rejected here with IllegalArgumentException, a stored email is never
         * null, and getEmail returns null only when setEmail was never called.
         */
        public ActionGlobalForgotPasswordFragment setEmail(String email) {
            if (email != null) {
                this.arguments.put("email", email);
                return this;
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("email")) {
                __result.putString("email", (String) this.arguments.get("email"));
            } else {
                // The unset default written to the Bundle is the two-character string of double
                // quotes, not an empty string. getEmail on the same object still returns null.
                __result.putString("email", "\"\"");
            }
            return __result;
        }

        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_global_forgotPasswordFragment;
        }

        public boolean equals(Object object) {
            boolean emailEquals = false;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalForgotPasswordFragment that = (ActionGlobalForgotPasswordFragment) object;
            // An object that had an email set never equals one that did not, and this is checked
            // before the values are compared.
            if (this.arguments.containsKey("email") != that.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null) {
                emailEquals = getEmail().equals(that.getEmail());
            } else if (that.getEmail() == null) {
                emailEquals = true;
            }
            if (!emailEquals || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = 0;
            if (getEmail() != null) {
                hashCode = getEmail().hashCode();
            }
            // With no email, the hash is (0 + 31) * 31 = 961 plus the action id.
            return ((hashCode + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionGlobalForgotPasswordFragment(actionId=" + getActionId() + "){email=" + getEmail() + "}";
        }
    }
}
