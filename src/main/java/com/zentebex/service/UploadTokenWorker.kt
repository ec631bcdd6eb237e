/*
 * Runs in the background to send a Firebase messaging token to the server for the user id in its
 * input data. A CloudMessagingApi client is built on demand with a ServiceInterceptor backed by
 * shared preferences. The call's domain Result decides the worker's outcome.
 */
package com.zentebex.service

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zentebex.data.BuildConfig
import com.zentebex.data.mapper.mapToCloudMessagingRequest
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.CloudMessagingApi
import com.zentebex.data.source.remote.api.interceptor.ServiceInterceptor
import com.zentebex.data.utils.safeApiCall
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UploadTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork() = coroutineScope {
        val userId = inputData.getInt("KEY_USER_ID", -1)
        val accessToken = inputData.getString("KEY_ACCESS_TOKEN").orEmpty()

        // -1 means no signed-in user. The job reports success, so WorkManager neither retries nor
        // records a failure.
        if (userId == -1) {
            return@coroutineScope Result.success()
        }

        val body = accessToken.mapToCloudMessagingRequest()

        // A successful call maps to success. An error maps to failure, which ends the work without
        // a retry.
        return@coroutineScope when (safeApiCall { api.updateToken(userId, body) }) {
            is com.zentebex.domain.model.result.Result.Success -> Result.success()
            is com.zentebex.domain.model.result.Result.Error -> Result.failure()
        }
    }

    /**
     * Each read of this property builds a new Retrofit instance and OkHttp client. The interceptor
     * reads shared preferences through the application context.
     */
    private val api: CloudMessagingApi
        get() = Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(ServiceInterceptor(SharedPreferencesDataSource(applicationContext as Application)))
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(CloudMessagingApi::class.java)
}
