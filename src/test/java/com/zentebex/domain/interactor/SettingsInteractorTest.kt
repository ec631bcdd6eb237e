/*
 * Checks how SettingsInteractor switches notifications and logs out, using a fake settings store
 * and FakeCloudMessagingRepository. The fake holds null until a setter runs, so null in an
 * assertion means the interactor never wrote that state. Enabling needs a token and an upload
 * before both states are stored. Disabling deletes the token and uploads an empty one. A failed
 * token fetch or upload leaves the stored state unchanged.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsInteractorTest {

    private class FakeSettingsRepository : SettingsRepository {
        var notification: Boolean? = null
        var proposal: Boolean? = null
        var userDeleted = false

        /**
         * While nothing is stored, reads default to notifications off and the proposal on.
         */
        override fun getNotificationState() = notification ?: false
        override fun setNotificationState(state: Boolean) { notification = state }
        override fun getNotificationProposalState() = proposal ?: true
        override fun setNotificationProposalState(state: Boolean) { proposal = state }
        override fun deleteUserInfo() { userDeleted = true }
    }

    /**
     * JUnit builds a new test instance for each test, so the values stored here do not carry over
     * between tests.
     */
    private val settings = FakeSettingsRepository()

    @Test
    fun enablingUploadsATokenAndStoresBothStates() = runBlocking {
        val messaging = FakeCloudMessagingRepository()
        val interactor = SettingsInteractor(settings, messaging)

        assertEquals(Result.Success(Unit), interactor.switchNotificationState(true))
        assertEquals(listOf("fcm-1"), messaging.uploaded)
        assertEquals(true, settings.notification)
        // Enabling also stores the proposal state as true.
        assertEquals(true, settings.proposal)
        assertTrue(interactor.notificationState)
    }

    @Test
    fun enablingWithoutATokenKeepsNotificationsOff() = runBlocking {
        val interactor = SettingsInteractor(settings, FakeCloudMessagingRepository(token = Result.Error(ApplicationErrors.Firebase)))

        assertEquals(Result.Error(ApplicationErrors.Firebase), interactor.switchNotificationState(true))
        assertEquals(null, settings.notification)
    }

    @Test
    fun disablingDeletesTheTokenAndUploadsAnEmptyOne() = runBlocking {
        val messaging = FakeCloudMessagingRepository()
        settings.notification = true
        val interactor = SettingsInteractor(settings, messaging)

        assertEquals(Result.Success(Unit), interactor.switchNotificationState(false))
        assertEquals(1, messaging.deletions)
        assertEquals(listOf(""), messaging.uploaded)
        assertFalse(interactor.notificationState)
        // Disabling does not write the proposal state.
        assertEquals(null, settings.proposal)
    }

    @Test
    fun aFailedUploadKeepsNotificationsOn() = runBlocking {
        settings.notification = true
        // Only the upload fails here. Its error is returned, and the stored state stays true.
        val interactor = SettingsInteractor(settings, FakeCloudMessagingRepository(upload = Result.Error(ApplicationErrors.Server)))

        assertEquals(Result.Error(ApplicationErrors.Server), interactor.switchNotificationState(false))
        assertEquals(true, settings.notification)
    }

    @Test
    fun logoutForgetsTheUserAndDeletesTheToken() = runBlocking {
        // The token delete fails, yet logout still clears the stored user and returns that
        // failure.
        val messaging = FakeCloudMessagingRepository(delete = Result.Error(ApplicationErrors.Firebase))

        assertEquals(Result.Error(ApplicationErrors.Firebase), SettingsInteractor(settings, messaging).logout())
        assertTrue(settings.userDeleted)
        assertEquals(1, messaging.deletions)
    }
}
