/*
 * Stand-in for a Firebase Cloud Messaging message (see FirebaseMessagingService): its
 * notification title and body, and its data.
 */
package com.google.firebase.messaging;

import androidx.annotation.Nullable;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, @Nullable Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    /**
     * Returns the map as given, so null if built with null, whereas Firebase's getData never
     * returns null.
     */
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        public Notification(@Nullable String title, @Nullable String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
