/*
 * Stand-in for Firebase Cloud Messaging, which needs Google Play services and Google's servers:
 * without them no token ever comes, and sign-in (which fails when the token step fails) could
 * never succeed. This one makes a random token locally, keeps it in memory until it is deleted,
 * and sends no messages. Its tasks are those of the served play-services-tasks.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The current token, made first if there is none.
     */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }

    /**
     * Forgets the token, so the next getToken makes a new one.
     */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
