/*
 * Builds the shared OkHttp client and the Retrofit instance that wraps it, for the services
 * created in ApiModule.
 */
package com.zentebex.di.module

import com.zentebex.data.BuildConfig
import com.zentebex.data.source.remote.api.authentificator.TokenAuthenticator
import com.zentebex.data.source.remote.api.interceptor.ServiceInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object HttpModule {

    /**
     * In seconds, and used for connect, read and write alike.
     */
    private const val TIME_OUT = 100L

    /**
     * Unscoped, so each resolution builds a new client. The interceptor runs on every request, and
     * the authenticator is consulted on authentication challenges such as a 401.
     */
    @Provides
    fun provideOkHttp(serviceInterceptor: ServiceInterceptor, authenticator: TokenAuthenticator): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(serviceInterceptor)
            .authenticator(authenticator)
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build()

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

}
