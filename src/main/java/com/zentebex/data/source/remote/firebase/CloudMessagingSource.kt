package com.zentebex.data.source.remote.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CloudMessagingSource @Inject constructor() {

    /**
     * The current registration token, made first if there is none.
     */
    suspend fun generateOrGetToken(): String = FirebaseMessaging.getInstance().token.await()

    suspend fun deleteToken() {
        FirebaseMessaging.getInstance().deleteToken().await()
    }
}

/**
 * Suspends until the task completes; a failed task throws its exception. The listeners run on the
 * completing thread, so no main looper is needed.
 */
internal suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    val direct = Executor { it.run() }
    addOnSuccessListener(direct) { continuation.resume(it) }
    addOnFailureListener(direct) { continuation.resumeWithException(it) }
}
