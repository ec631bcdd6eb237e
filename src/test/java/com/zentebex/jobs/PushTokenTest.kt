package com.zentebex.jobs

import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zentebex.AppHost
import com.zentebex.service.CloudMessagingService
import com.zentebex.service.UploadTokenWorker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 21: a new push token is uploaded for the stored user by UploadTokenWorker, run by the app's
 * WorkManager with its default configuration on its own threads.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    private fun newToken(token: String) =
        Robolectric.setupService(CloudMessagingService::class.java).onNewToken(token)

    @Test
    fun newTokenIsUploadedForTheStoredUserAndNotSentWithoutOne() {
        // Android creates the manifest's start-up provider (it initialises WorkManager) before
        // the app runs; Robolectric installs no providers, so it is created here once (WorkManager
        // stays initialised for the whole sandbox).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zentebex.androidx-startup")
        AppHost.server
        // No user stored: a call would be refused (401) and fail the work, so success means none.
        newToken("push-${System.nanoTime()}")
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        AppHost.waitFor {
            work.getWorkInfosByTag(UploadTokenWorker::class.java.name).get()
                .singleOrNull()?.state == WorkInfo.State.SUCCEEDED
        }

        AppHost.signIn("tom.berg@example.com")
        val token = "push-${System.nanoTime()}"
        newToken(token)
        AppHost.waitFor { AppHost.server.store().fcmToken("tom.berg@example.com") == token }
    }
}
