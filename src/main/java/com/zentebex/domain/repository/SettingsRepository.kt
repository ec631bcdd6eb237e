package com.zentebex.domain.repository

/**
 * Settings repository.
 * Describes methods for working with app settings (i.e. app notification) and basic user preferences
 */
interface SettingsRepository {

    /**
     * Read setting (ON/OFF) of notifications
     */
    fun getNotificationState(): Boolean

    /**
     * Change setting (ON/OFF) of notifications
     */
    fun setNotificationState(state: Boolean)

    /**
     * Read setting (ON/OFF) of notification Proposal Dialog
     */
    fun getNotificationProposalState(): Boolean

    /**
     * Change setting (ON/OFF) of notification Proposal Dialog
     */
    fun setNotificationProposalState(state: Boolean)

    /**
     * Deleting user info.
     */
    fun deleteUserInfo()
}
