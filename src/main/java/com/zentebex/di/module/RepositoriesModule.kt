/*
 * Binds each domain repository interface to its data-layer implementation, passing in remote APIs,
 * cloud messaging and dynamic link sources, file and download helpers, and shared preferences. No
 * provider is scoped, so every injection of a repository constructs a fresh implementation around
 * the injected sources. Any state meant to outlive that must live in the sources themselves, such
 * as preferences or files.
 */
package com.zentebex.di.module

import com.zentebex.data.repository.AttachmentsRepositoryImpl
import com.zentebex.data.repository.AuthRepositoryImpl
import com.zentebex.data.repository.CloudMessagingRepositoryImpl
import com.zentebex.data.repository.ContactsRepositoryImpl
import com.zentebex.data.repository.ForgotPasswordRepositoryImpl
import com.zentebex.data.repository.NotesRepositoryImpl
import com.zentebex.data.repository.ProfileRepositoryImpl
import com.zentebex.data.repository.ProgressStatusRepositoryImpl
import com.zentebex.data.repository.SettingsRepositoryImpl
import com.zentebex.data.repository.ShipmentDetailsRepositoryImpl
import com.zentebex.data.repository.ShipmentsRepositoryImpl
import com.zentebex.data.repository.SignInRepositoryImpl
import com.zentebex.data.repository.SignUpRepositoryImpl
import com.zentebex.data.source.local.FileDataSource
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.AttachmentsApi
import com.zentebex.data.source.remote.api.AuthApi
import com.zentebex.data.source.remote.api.CloudMessagingApi
import com.zentebex.data.source.remote.api.ContactsApi
import com.zentebex.data.source.remote.api.NotesApi
import com.zentebex.data.source.remote.api.ProfileApi
import com.zentebex.data.source.remote.api.ProgressStatusApi
import com.zentebex.data.source.remote.api.ShipmentDetailsApi
import com.zentebex.data.source.remote.api.ShipmentsApi
import com.zentebex.data.source.remote.downloadservice.DownloadService
import com.zentebex.data.source.remote.firebase.CloudMessagingSource
import com.zentebex.data.source.remote.firebase.DynamicLinksSource
import com.zentebex.domain.repository.AttachmentsRepository
import com.zentebex.domain.repository.AuthRepository
import com.zentebex.domain.repository.CloudMessagingRepository
import com.zentebex.domain.repository.ContactsRepository
import com.zentebex.domain.repository.ForgotPasswordRepository
import com.zentebex.domain.repository.NotesRepository
import com.zentebex.domain.repository.ProfileRepository
import com.zentebex.domain.repository.ProgressStatusRepository
import com.zentebex.domain.repository.SettingsRepository
import com.zentebex.domain.repository.ShipmentDetailsRepository
import com.zentebex.domain.repository.ShipmentsRepository
import com.zentebex.domain.repository.SignInRepository
import com.zentebex.domain.repository.SignUpRepository
import dagger.Module
import dagger.Provides

/**
 * All providers are functions on an object, so Dagger calls them statically without instantiating
 * the module.
 */
@Module
object RepositoriesModule {

    /**
     * Auth state comes only from preferences, with no network API involved.
     */
    @Provides
    fun provideAuthRepository(
            sharedPrefs: SharedPreferencesDataSource
    ): AuthRepository = AuthRepositoryImpl(sharedPrefs)

    /**
     * Sign-in is the only repository here that takes DynamicLinksSource.
     */
    @Provides
    fun provideSignInRepository(
        api: AuthApi,
        dynamicLinks: DynamicLinksSource,
        sharedPrefs: SharedPreferencesDataSource
    ): SignInRepository = SignInRepositoryImpl(api, dynamicLinks, sharedPrefs)

    /**
     * Forgot-password and sign-up use the same AuthApi binding as sign-in, each alongside
     * preferences.
     */
    @Provides
    fun provideForgotPasswordRepository(
        api: AuthApi,
        sharedPrefs: SharedPreferencesDataSource
    ): ForgotPasswordRepository = ForgotPasswordRepositoryImpl(api, sharedPrefs)

    @Provides
    fun provideSignUpRepository(
        api: AuthApi,
        sharedPrefs: SharedPreferencesDataSource
    ): SignUpRepository = SignUpRepositoryImpl(api, sharedPrefs)

    /**
     * Among the shipment-tracking repositories, only this one reads preferences.
     */
    @Provides
    fun provideShipmentsRepository(
        api: ShipmentsApi,
        sharedPrefs: SharedPreferencesDataSource
    ): ShipmentsRepository = ShipmentsRepositoryImpl(api, sharedPrefs)

    /**
     * Details and attachments both take DownloadService and FileDataSource alongside their own
     * API.
     */
    @Provides
    fun provideShipmentDetailsRepository(
        api: ShipmentDetailsApi,
        downloadService: DownloadService,
        fileDataSource: FileDataSource,
    ): ShipmentDetailsRepository = ShipmentDetailsRepositoryImpl(api, downloadService, fileDataSource)

    /**
     * Notes, progress status and contacts each wrap a single API with no local source.
     */
    @Provides
    fun provideNotesRepository(
            api: NotesApi
    ): NotesRepository = NotesRepositoryImpl(api)

    @Provides
    fun provideProgressStatusRepository(
            api: ProgressStatusApi
    ): ProgressStatusRepository = ProgressStatusRepositoryImpl(api)

    @Provides
    fun provideAttachmentsRepository(
            api: AttachmentsApi,
            downloadService: DownloadService,
            fileDataSource: FileDataSource
    ): AttachmentsRepository = AttachmentsRepositoryImpl(api, downloadService, fileDataSource)

    /**
     * Profile is the only repository here that combines an API, FileDataSource and preferences.
     */
    @Provides
    fun provideProfileRepository(
        api: ProfileApi,
        fileDataSource: FileDataSource,
        sharedPrefs: SharedPreferencesDataSource
    ): ProfileRepository = ProfileRepositoryImpl(api, fileDataSource, sharedPrefs)

    /**
     * Settings, like auth, is backed only by preferences.
     */
    @Provides
    fun provideSettingsRepository(
            sharedPrefs: SharedPreferencesDataSource
    ): SettingsRepository = SettingsRepositoryImpl(sharedPrefs)

    @Provides
    fun provideContactsRepository(
            api: ContactsApi
    ): ContactsRepository = ContactsRepositoryImpl(api)

    /**
     * This is the only repository taking CloudMessagingSource. It also draws on CloudMessagingApi,
     * built on the shared Retrofit from ApiModule, and on preferences.
     */
    @Provides
    fun provideCloudMessagingRepository(
        api: CloudMessagingApi,
        cloudMessaging: CloudMessagingSource,
        sharedPrefs: SharedPreferencesDataSource
    ): CloudMessagingRepository = CloudMessagingRepositoryImpl(api, cloudMessaging, sharedPrefs)

}
