/*
 * Holds the preferences file name and the keys stored in it. Each value matches its constant's
 * name, and the annotation is kept only in source.
 */
package com.zentebex.data.constants

@Retention(AnnotationRetention.SOURCE)
annotation class SharedPreferencesKeys {
    companion object {
        const val SHARED_PREFS_NAME = "SHARED_PREFS_NAME"
        const val KEY_USER_TOKEN = "KEY_USER_TOKEN"
        const val KEY_USER_ID = "KEY_USER_ID"
        const val KEY_NOTIFICATIONS_STATE = "KEY_NOTIFICATIONS_STATE"
        const val KEY_NOTIFICATIONS_PROPOSAL_STATE = "KEY_NOTIFICATIONS_PROPOSAL_STATE"
    }
}
