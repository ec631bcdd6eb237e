/*
 * Reads and writes the notification settings straight through SharedPreferencesDataSource, with no
 * caching here. Each getter therefore returns the value last stored by its setter.
 */
package com.zentebex.data.repository

import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.domain.repository.SettingsRepository
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPreferencesDataSource
) : SettingsRepository {

    override fun getNotificationState() = sharedPrefs.notificationState
    override fun setNotificationState(state: Boolean) { sharedPrefs.notificationState = state }

    override fun getNotificationProposalState() = sharedPrefs.notificationProposalState
    override fun setNotificationProposalState(state: Boolean) { sharedPrefs.notificationProposalState = state }

    /**
     * Clearing of stored user data is delegated entirely. Which keys are removed is decided by the
     * data source.
     */
    override fun deleteUserInfo() = sharedPrefs.deleteUserInfo()

}
