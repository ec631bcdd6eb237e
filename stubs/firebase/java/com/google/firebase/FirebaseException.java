/*
 * Stand-in for the base exception of Firebase (firebase-common), which the real SDKs' failed
 * tasks raise. The app maps it to ApplicationErrors.Firebase in safeApiCall.
 */
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
