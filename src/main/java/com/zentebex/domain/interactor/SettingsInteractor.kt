/*
 * Manages notification settings and logout by calling the settings store and the cloud messaging
 * token service in a fixed order. Enabling first gets and uploads a token, then saves the flag.
 * Disabling deletes the token, uploads a blank one, then saves the flag. Any error ends the chain
 * before the stored flag changes. The flag getters read the settings repository on every access.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.CloudMessagingRepository
import com.zentebex.domain.repository.SettingsRepository

import javax.inject.Inject

class SettingsInteractor @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val cloudMessagingRepository: CloudMessagingRepository,
) {
    val notificationState: Boolean
        get() = settingsRepository.getNotificationState()

    /**
     * When enabling, the proposal flag is set to true whatever enableNotification returns.
     * Disabling never touches the proposal flag.
     */
    suspend fun switchNotificationState(state: Boolean) =
        if (state) { enableNotification().also { switchNotificationsProposalState(state) } }
        else disableNotification()


    val notificationProposalState: Boolean
        get() = settingsRepository.getNotificationProposalState()

    fun switchNotificationsProposalState(state: Boolean) =
        settingsRepository.setNotificationProposalState(state)


    /**
     * User info is deleted before the token call, so it is gone even if token deletion fails. That
     * failure becomes logout's result.
     */
    suspend fun logout(): Result<Unit> {
        settingsRepository.deleteUserInfo()
        return cloudMessagingRepository.deleteToken()
    }

    /**
     * Returns the token result itself, so a failed upload still yields Success.
     */
    suspend fun generateAndUploadToken(): Result<String> =
        cloudMessagingRepository.generateOrGetToken().also { result ->
            if (result is Result.Success) {
                cloudMessagingRepository.uploadToken(token = result.value)
            }
        }


    private suspend fun enableNotification(): Result<Unit> =
        generateAndUploadToken().let { tokenResult ->
            if (tokenResult is Result.Error) tokenResult
            else Result.Success(Unit).also {
                // Only a token generation error stops this step. Upload errors are not seen here.
                settingsRepository.setNotificationState(true)
            }
        }

    private suspend fun disableNotification(): Result<Unit> =
        cloudMessagingRepository.deleteToken().let { result ->
            if (result is Result.Error) result
            // An empty token is uploaded so the backend stops sending notifications
            else cloudMessagingRepository.uploadToken(token = "").let { uploadResult ->
                if (uploadResult is Result.Error) uploadResult
                else result.also {
                    // This step is reached only after both token calls succeed, so any failure
                    // leaves the stored flag unchanged.
                    settingsRepository.setNotificationState(false)
                }
            }
        }
}
