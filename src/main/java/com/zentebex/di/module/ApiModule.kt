/*
 * Turns Retrofit interfaces into injectable service objects. Most services share the Retrofit
 * instance from the included HttpModule, so they inherit its interceptor, token authenticator and
 * timeouts. The token service instead gets a separately built Retrofit and client.
 */
package com.zentebex.di.module

import com.zentebex.data.BuildConfig
import com.zentebex.data.source.remote.api.AttachmentsApi
import com.zentebex.data.source.remote.api.AuthApi
import com.zentebex.data.source.remote.api.CloudMessagingApi
import com.zentebex.data.source.remote.api.ContactsApi
import com.zentebex.data.source.remote.api.NotesApi
import com.zentebex.data.source.remote.api.ProfileApi
import com.zentebex.data.source.remote.api.ProgressStatusApi
import com.zentebex.data.source.remote.api.ShipmentDetailsApi
import com.zentebex.data.source.remote.api.ShipmentsApi
import com.zentebex.data.source.remote.api.TokenApi
import com.zentebex.data.source.remote.api.interceptor.ServiceInterceptor
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [HttpModule::class])
object ApiModule {

    @Provides
    @Reusable
    fun provideAuthApiService(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Reusable
    fun provideShipmentsApiService(retrofit: Retrofit): ShipmentsApi = retrofit.create(ShipmentsApi::class.java)

    @Provides
    @Reusable
    fun provideShipmentDetailsApiService(retrofit: Retrofit): ShipmentDetailsApi = retrofit.create(ShipmentDetailsApi::class.java)

    @Provides
    @Reusable
    fun provideNotesApiService(retrofit: Retrofit): NotesApi = retrofit.create(NotesApi::class.java)

    @Provides
    @Reusable
    fun provideProgressStatusApiService(retrofit: Retrofit): ProgressStatusApi = retrofit.create(ProgressStatusApi::class.java)

    @Provides
    @Reusable
    fun provideAttachmentsApiService(retrofit: Retrofit): AttachmentsApi = retrofit.create(AttachmentsApi::class.java)

    @Provides
    @Reusable
    fun provideProfileApiService(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Provides
    @Reusable
    fun provideContactsApiService(retrofit: Retrofit): ContactsApi = retrofit.create(ContactsApi::class.java)

    @Provides
    @Reusable
    fun provideCloudMessagingApiService(retrofit: Retrofit): CloudMessagingApi = retrofit.create(CloudMessagingApi::class.java)

    /**
     * Builds its own client with only ServiceInterceptor. With no TokenAuthenticator, a 401 on a
     * token call is returned to the caller rather than triggering an authentication retry. With no
     * explicit timeouts, OkHttp defaults apply instead of HttpModule's 100 seconds. Base URL and
     * Gson conversion match the shared Retrofit.
     */
    @Provides
    @Reusable
    fun provideTokenApiService(
            serviceInterceptor: ServiceInterceptor
    ): TokenApi =
            Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(
                            OkHttpClient.Builder()
                                    .addInterceptor(serviceInterceptor)
                                    .build()
                    )
                    .build()
                    .create(TokenApi::class.java)

}
