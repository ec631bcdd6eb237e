package com.zentebex.data.source.local;

import static com.zentebex.data.constants.SharedPreferencesKeys.KEY_NOTIFICATIONS_PROPOSAL_STATE;
import static com.zentebex.data.constants.SharedPreferencesKeys.KEY_NOTIFICATIONS_STATE;
import static com.zentebex.data.constants.SharedPreferencesKeys.KEY_USER_ID;
import static com.zentebex.data.constants.SharedPreferencesKeys.KEY_USER_TOKEN;
import static com.zentebex.data.constants.SharedPreferencesKeys.SHARED_PREFS_NAME;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The signed-in user and the notification settings, kept in the app's preferences file. The user
 * id is an int (CloudMessagingService reads it back with getInt); -1 means no user. Java get/set
 * methods serve both the property and the call form from Kotlin.
 */
public class SharedPreferencesDataSource {

    private final SharedPreferences prefs;

    @Inject
    public SharedPreferencesDataSource(Application application) {
        prefs = application.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getUserId() {
        return prefs.getInt(KEY_USER_ID, -1);
    }

    public void setUserId(int userId) {
        prefs.edit().putInt(KEY_USER_ID, userId).apply();
    }

    /**
     * An empty string when no token is stored.
     */
    public String getUserToken() {
        return prefs.getString(KEY_USER_TOKEN, "");
    }

    public void setUserToken(String userToken) {
        prefs.edit().putString(KEY_USER_TOKEN, userToken).apply();
    }

    public boolean isUserLoggedIn() {
        return !getUserToken().isEmpty();
    }

    public boolean getNotificationState() {
        return prefs.getBoolean(KEY_NOTIFICATIONS_STATE, false);
    }

    public void setNotificationState(boolean state) {
        prefs.edit().putBoolean(KEY_NOTIFICATIONS_STATE, state).apply();
    }

    /**
     * True until the user answers the proposal to turn notifications on.
     */
    public boolean getNotificationProposalState() {
        return prefs.getBoolean(KEY_NOTIFICATIONS_PROPOSAL_STATE, true);
    }

    public void setNotificationProposalState(boolean state) {
        prefs.edit().putBoolean(KEY_NOTIFICATIONS_PROPOSAL_STATE, state).apply();
    }

    /**
     * Forgets the signed-in user; the notification settings stay.
     */
    public void deleteUserInfo() {
        prefs.edit().remove(KEY_USER_ID).remove(KEY_USER_TOKEN).apply();
    }
}
