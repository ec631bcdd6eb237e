/*
 * String keys for an access token and a user id; each key equals its constant's name.
 */
package com.zentebex.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class WorkerDataKeys {
    companion object {
        const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
        const val KEY_USER_ID = "KEY_USER_ID"
    }
}
