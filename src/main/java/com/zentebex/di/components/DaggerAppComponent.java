/*
 * Builds the app's object graph: a caller gets a Factory from factory(), passes the Application to
 * create, and then asks the component for ViewModels. The constructor stores the Application and
 * runs initialize. Initialize chains providers from shared preferences through the request
 * interceptor, token authenticator, OkHttp client and Retrofit to each API service. Each ViewModel
 * getter builds a fresh chain of interactor, repository and local data sources on every call, and
 * takes network services from the cached API providers. Only the sign-up interactor is held once
 * per component, so the three sign-up screens share one instance.
 */
package com.zentebex.di.components;

import android.app.Application;

import com.zentebex.data.source.local.FileDataSource;
import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.local.SharedPreferencesDataSource_Factory;
import com.zentebex.data.source.remote.api.AttachmentsApi;
import com.zentebex.data.source.remote.api.AuthApi;
import com.zentebex.data.source.remote.api.CloudMessagingApi;
import com.zentebex.data.source.remote.api.ContactsApi;
import com.zentebex.data.source.remote.api.NotesApi;
import com.zentebex.data.source.remote.api.ProfileApi;
import com.zentebex.data.source.remote.api.ProgressStatusApi;
import com.zentebex.data.source.remote.api.ShipmentDetailsApi;
import com.zentebex.data.source.remote.api.ShipmentsApi;
import com.zentebex.data.source.remote.api.TokenApi;
import com.zentebex.data.source.remote.api.authentificator.TokenAuthenticator;
import com.zentebex.data.source.remote.api.authentificator.TokenAuthenticator_Factory;
import com.zentebex.data.source.remote.api.interceptor.ServiceInterceptor;
import com.zentebex.data.source.remote.api.interceptor.ServiceInterceptor_Factory;
import com.zentebex.data.source.remote.downloadservice.DownloadService;
import com.zentebex.data.source.remote.firebase.CloudMessagingSource;
import com.zentebex.data.source.remote.firebase.CloudMessagingSource_Factory;
import com.zentebex.data.source.remote.firebase.DynamicLinksSource;
import com.zentebex.di.module.ApiModule_ProvideAttachmentsApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideAuthApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideCloudMessagingApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideContactsApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideNotesApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideProfileApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideProgressStatusApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideShipmentDetailsApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideShipmentsApiServiceFactory;
import com.zentebex.di.module.ApiModule_ProvideTokenApiServiceFactory;
import com.zentebex.di.module.HttpModule_ProvideOkHttpFactory;
import com.zentebex.di.module.HttpModule_ProvideRetrofitFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideAttachmentsRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideAuthRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideCloudMessagingRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideContactsRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideForgotPasswordRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideNotesRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideProfileRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideProgressStatusRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideSettingsRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideShipmentDetailsRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideShipmentsRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideSignInRepositoryFactory;
import com.zentebex.di.module.RepositoriesModule_ProvideSignUpRepositoryFactory;
import com.zentebex.domain.interactor.AttachmentsInteractor;
import com.zentebex.domain.interactor.AuthInteractor;
import com.zentebex.domain.interactor.ContactsInteractor;
import com.zentebex.domain.interactor.ForgotPasswordInteractor;
import com.zentebex.domain.interactor.NotesInteractor;
import com.zentebex.domain.interactor.ProfileEditInteractor;
import com.zentebex.domain.interactor.ProfileInteractor;
import com.zentebex.domain.interactor.ProgressStatusInteractor;
import com.zentebex.domain.interactor.SettingsInteractor;
import com.zentebex.domain.interactor.ShipmentDetailsInteractor;
import com.zentebex.domain.interactor.ShipmentsInteractor;
import com.zentebex.domain.interactor.SignInInteractor;
import com.zentebex.domain.interactor.SignUpInteractor;
import com.zentebex.domain.interactor.SignUpInteractor_Factory;
import com.zentebex.domain.repository.AttachmentsRepository;
import com.zentebex.domain.repository.AuthRepository;
import com.zentebex.domain.repository.CloudMessagingRepository;
import com.zentebex.domain.repository.ContactsRepository;
import com.zentebex.domain.repository.ForgotPasswordRepository;
import com.zentebex.domain.repository.NotesRepository;
import com.zentebex.domain.repository.ProfileRepository;
import com.zentebex.domain.repository.ProgressStatusRepository;
import com.zentebex.domain.repository.SettingsRepository;
import com.zentebex.domain.repository.ShipmentDetailsRepository;
import com.zentebex.domain.repository.ShipmentsRepository;
import com.zentebex.domain.repository.SignInRepository;
import com.zentebex.domain.repository.SignUpRepository;
import com.zentebex.ui.auth.AuthViewModel;
import com.zentebex.ui.auth.forgotpassword.ForgotPasswordViewModel;
import com.zentebex.ui.auth.signin.SignInViewModel;
import com.zentebex.ui.auth.signup.accountdetails.SignUpAccountDetailsViewModel;
import com.zentebex.ui.auth.signup.jobdetails.SignUpJobDetailsViewModel;
import com.zentebex.ui.auth.signup.personaldetails.SignUpPersonalDetailsViewModel;
import com.zentebex.ui.main.MainViewModel;
import com.zentebex.ui.main.contacts.ContactsViewModel;
import com.zentebex.ui.main.profile.ProfileViewModel;
import com.zentebex.ui.main.profile.edit.ProfileEditViewModel;
import com.zentebex.ui.main.settings.SettingsViewModel;
import com.zentebex.ui.main.track.attachments.documents.AttachmentDocumentsViewModel;
import com.zentebex.ui.main.track.attachments.media.AttachmentMediaViewModel;
import com.zentebex.ui.main.track.details.ShipmentDetailsViewModel;
import com.zentebex.ui.main.track.notes.NotesViewModel;
import com.zentebex.ui.main.track.progress.ProgressStatusViewModel;
import com.zentebex.ui.main.track.shipments.ShipmentsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each create call yields an independent component. All provider fields are instance fields, so
 * two components built from the same Application share no cached API services or sign-up
 * interactor.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the Application given to create so that the factories wired in initialize can depend
     * on it like any other binding.
     */
    private Provider<Application> appProvider;
    private Provider<ServiceInterceptor> serviceInterceptorProvider;
    private Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;
    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    /**
     * Cached once per component by SingleCheck. TokenAuthenticator reads it, so it must be
     * assigned before tokenAuthenticatorProvider in initialize.
     */
    private Provider<TokenApi> provideTokenApiServiceProvider;
    private Provider<OkHttpClient> provideOkHttpProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<CloudMessagingApi> provideCloudMessagingApiServiceProvider;
    private Provider<AuthApi> provideAuthApiServiceProvider;
    private Provider<SignUpRepository> provideSignUpRepositoryProvider;
    private Provider<CloudMessagingRepository> provideCloudMessagingRepositoryProvider;
    /**
     * The only field backed by DoubleCheck. It is read by all three sign-up ViewModel getters.
     */
    private Provider<SignUpInteractor> signUpInteractorProvider;
    private Provider<ShipmentsApi> provideShipmentsApiServiceProvider;
    private Provider<ShipmentDetailsApi> provideShipmentDetailsApiServiceProvider;
    private Provider<NotesApi> provideNotesApiServiceProvider;
    private Provider<ProgressStatusApi> provideProgressStatusApiServiceProvider;
    private Provider<AttachmentsApi> provideAttachmentsApiServiceProvider;
    private Provider<ProfileApi> provideProfileApiServiceProvider;
    private Provider<ContactsApi> provideContactsApiServiceProvider;
    /**
     * Kept directly for the helper methods, which construct data sources and ViewModels by hand
     * rather than through providers.
     */
    private final Application app;

    /**
     * Assigns app before initialize. The getters depend on every provider field that initialize
     * fills, so nothing is called on a half-built component. Only the nested Factory can reach
     * this private constructor.
     */
    private DaggerAppComponent(Application app) {
        this.app = app;
        this.initialize(app);
    }

    public static AppComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Returns a new instance on every call, separate from those made by
     * sharedPreferencesDataSourceProvider. Two repositories built through this helper therefore
     * hold distinct data source objects over the same Application.
     */
    private SharedPreferencesDataSource sharedPreferencesDataSource() {
        return new SharedPreferencesDataSource(this.app);
    }

    /**
     * Nothing is cached here: calling getAuthViewModel twice builds two AuthViewModels, two
     * AuthInteractors, two AuthRepositories and two preference sources.
     */
    private AuthRepository authRepository() {
        return RepositoriesModule_ProvideAuthRepositoryFactory.provideAuthRepository(this.sharedPreferencesDataSource());
    }

    private AuthInteractor authInteractor() {
        return new AuthInteractor(this.authRepository());
    }

    private SettingsRepository settingsRepository() {
        return RepositoriesModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(this.sharedPreferencesDataSource());
    }

    /**
     * The API service comes from the cached provider, so repeated calls reuse one
     * CloudMessagingApi, while the CloudMessagingSource and preference source are new each time.
     * Both settingsInteractor and signInInteractor call this, and each receives its own
     * repository.
     */
    private CloudMessagingRepository cloudMessagingRepository() {
        return RepositoriesModule_ProvideCloudMessagingRepositoryFactory.provideCloudMessagingRepository(this.provideCloudMessagingApiServiceProvider.get(), new CloudMessagingSource(), this.sharedPreferencesDataSource());
    }

    private SettingsInteractor settingsInteractor() {
        return new SettingsInteractor(this.settingsRepository(), this.cloudMessagingRepository());
    }

    /**
     * Uses the same cached AuthApi that forgotPasswordRepository and the sign-up repository
     * provider use. A new DynamicLinksSource is created per call.
     */
    private SignInRepository signInRepository() {
        return RepositoriesModule_ProvideSignInRepositoryFactory.provideSignInRepository(this.provideAuthApiServiceProvider.get(), new DynamicLinksSource(), this.sharedPreferencesDataSource());
    }

    private SignInInteractor signInInteractor() {
        return new SignInInteractor(this.signInRepository(), this.cloudMessagingRepository());
    }

    private ForgotPasswordRepository forgotPasswordRepository() {
        return RepositoriesModule_ProvideForgotPasswordRepositoryFactory.provideForgotPasswordRepository(this.provideAuthApiServiceProvider.get(), this.sharedPreferencesDataSource());
    }

    private ForgotPasswordInteractor forgotPasswordInteractor() {
        return new ForgotPasswordInteractor(this.forgotPasswordRepository());
    }

    /**
     * The ShipmentsApi is shared through its cached provider, while the repository and preference
     * source are rebuilt on each getShipmentsViewModel call.
     */
    private ShipmentsRepository shipmentsRepository() {
        return RepositoriesModule_ProvideShipmentsRepositoryFactory.provideShipmentsRepository(this.provideShipmentsApiServiceProvider.get(), this.sharedPreferencesDataSource());
    }

    private ShipmentsInteractor shipmentsInteractor() {
        return new ShipmentsInteractor(this.shipmentsRepository());
    }

    /**
     * New per call. shipmentDetailsRepository and attachmentsRepository each receive their own
     * DownloadService.
     */
    private DownloadService downloadService() {
        return new DownloadService(this.app);
    }

    /**
     * New per call, like downloadService. profileRepository also uses this, so three repository
     * kinds each hold a separate FileDataSource.
     */
    private FileDataSource fileDataSource() {
        return new FileDataSource(this.app);
    }

    /**
     * Combines the cached ShipmentDetailsApi with a fresh DownloadService and FileDataSource for
     * every ShipmentDetailsViewModel.
     */
    private ShipmentDetailsRepository shipmentDetailsRepository() {
        return RepositoriesModule_ProvideShipmentDetailsRepositoryFactory.provideShipmentDetailsRepository(this.provideShipmentDetailsApiServiceProvider.get(), this.downloadService(), this.fileDataSource());
    }

    private ShipmentDetailsInteractor shipmentDetailsInteractor() {
        return new ShipmentDetailsInteractor(this.shipmentDetailsRepository());
    }

    /**
     * Depends only on the cached NotesApi, with no local data source.
     */
    private NotesRepository notesRepository() {
        return RepositoriesModule_ProvideNotesRepositoryFactory.provideNotesRepository(this.provideNotesApiServiceProvider.get());
    }

    private NotesInteractor notesInteractor() {
        return new NotesInteractor(this.notesRepository());
    }

    /**
     * Like notesRepository, it needs only its cached API service.
     */
    private ProgressStatusRepository progressStatusRepository() {
        return RepositoriesModule_ProvideProgressStatusRepositoryFactory.provideProgressStatusRepository(this.provideProgressStatusApiServiceProvider.get());
    }

    private ProgressStatusInteractor progressStatusInteractor() {
        return new ProgressStatusInteractor(this.progressStatusRepository());
    }

    /**
     * Built again for each attachments ViewModel, so the documents and media screens do not share
     * a repository.
     */
    private AttachmentsRepository attachmentsRepository() {
        return RepositoriesModule_ProvideAttachmentsRepositoryFactory.provideAttachmentsRepository(this.provideAttachmentsApiServiceProvider.get(), this.downloadService(), this.fileDataSource());
    }

    private AttachmentsInteractor attachmentsInteractor() {
        return new AttachmentsInteractor(this.attachmentsRepository());
    }

    /**
     * Both profileInteractor and profileEditInteractor call this, so the profile and profile-edit
     * screens receive separate repositories. Any state held inside a repository is not shared
     * between them.
     */
    private ProfileRepository profileRepository() {
        return RepositoriesModule_ProvideProfileRepositoryFactory.provideProfileRepository(this.provideProfileApiServiceProvider.get(), this.fileDataSource(), this.sharedPreferencesDataSource());
    }

    private ProfileInteractor profileInteractor() {
        return new ProfileInteractor(this.profileRepository());
    }

    private ProfileEditInteractor profileEditInteractor() {
        return new ProfileEditInteractor(this.profileRepository());
    }

    private ContactsRepository contactsRepository() {
        return RepositoriesModule_ProvideContactsRepositoryFactory.provideContactsRepository(this.provideContactsApiServiceProvider.get());
    }

    private ContactsInteractor contactsInteractor() {
        return new ContactsInteractor(this.contactsRepository());
    }

    /**
     * The order of assignments matters. Each create call captures the current value of the
     * provider fields it is given, so a field passed before it is assigned would be captured as
     * null. For example, serviceInterceptorProvider must follow
     * sharedPreferencesDataSourceProvider, and tokenAuthenticatorProvider must follow
     * provideTokenApiServiceProvider.
     */
    private void initialize(final Application applicationParam) {
        // InstanceFactory returns the same Application object on every get.
        this.appProvider = InstanceFactory.create(applicationParam);
        // Not wrapped in a caching provider, so each dependent factory that asks for a preference
        // source may receive a new one.
        this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(this.appProvider);
        this.serviceInterceptorProvider = ServiceInterceptor_Factory.create(this.sharedPreferencesDataSourceProvider);
        // The token API's only dependency is the interceptor, so it is not built on the OkHttp
        // client that carries TokenAuthenticator. This keeps the graph acyclic, because the
        // authenticator itself needs the token API. SingleCheck keeps the first instance it
        // obtains.
        this.provideTokenApiServiceProvider = SingleCheck.provider(ApiModule_ProvideTokenApiServiceFactory.create(this.serviceInterceptorProvider));
        this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(this.provideTokenApiServiceProvider, this.sharedPreferencesDataSourceProvider);
        // Neither the OkHttp nor the Retrofit provider is wrapped in SingleCheck or DoubleCheck.
        // Caching happens one level up instead: each API provider below asks for Retrofit on its
        // first get and keeps the service it builds, rather than reusing a client obtained by
        // another API provider.
        this.provideOkHttpProvider = HttpModule_ProvideOkHttpFactory.create(this.serviceInterceptorProvider, this.tokenAuthenticatorProvider);
        this.provideRetrofitProvider = HttpModule_ProvideRetrofitFactory.create(this.provideOkHttpProvider);
        this.provideCloudMessagingApiServiceProvider = SingleCheck.provider(ApiModule_ProvideCloudMessagingApiServiceFactory.create(this.provideRetrofitProvider));
        this.provideAuthApiServiceProvider = SingleCheck.provider(ApiModule_ProvideAuthApiServiceFactory.create(this.provideRetrofitProvider));
        // This provider is unscoped, but only the DoubleCheck-wrapped sign-up interactor reads it,
        // so it is asked once per component.
        this.provideSignUpRepositoryProvider = RepositoriesModule_ProvideSignUpRepositoryFactory.create(this.provideAuthApiServiceProvider, this.sharedPreferencesDataSourceProvider);
        // Wires the same module method that cloudMessagingRepository() calls, but through
        // factories. Only the sign-up path reaches this provider.
        this.provideCloudMessagingRepositoryProvider = RepositoriesModule_ProvideCloudMessagingRepositoryFactory.create(this.provideCloudMessagingApiServiceProvider, CloudMessagingSource_Factory.create(), this.sharedPreferencesDataSourceProvider);
        // DoubleCheck memoizes under a lock. The first get builds the interactor, and later gets
        // from any thread return that same instance for the life of the component.
        this.signUpInteractorProvider = DoubleCheck.provider(SignUpInteractor_Factory.create(this.provideSignUpRepositoryProvider, this.provideCloudMessagingRepositoryProvider));
        // This and the following six API providers follow one pattern: Retrofit is reached lazily
        // and the resulting service is cached per component.
        this.provideShipmentsApiServiceProvider = SingleCheck.provider(ApiModule_ProvideShipmentsApiServiceFactory.create(this.provideRetrofitProvider));
        this.provideShipmentDetailsApiServiceProvider = SingleCheck.provider(ApiModule_ProvideShipmentDetailsApiServiceFactory.create(this.provideRetrofitProvider));
        this.provideNotesApiServiceProvider = SingleCheck.provider(ApiModule_ProvideNotesApiServiceFactory.create(this.provideRetrofitProvider));
        this.provideProgressStatusApiServiceProvider = SingleCheck.provider(ApiModule_ProvideProgressStatusApiServiceFactory.create(this.provideRetrofitProvider));
        this.provideAttachmentsApiServiceProvider = SingleCheck.provider(ApiModule_ProvideAttachmentsApiServiceFactory.create(this.provideRetrofitProvider));
        this.provideProfileApiServiceProvider = SingleCheck.provider(ApiModule_ProvideProfileApiServiceFactory.create(this.provideRetrofitProvider));
        this.provideContactsApiServiceProvider = SingleCheck.provider(ApiModule_ProvideContactsApiServiceFactory.create(this.provideRetrofitProvider));
    }

    @Override
    public AuthViewModel getAuthViewModel() {
        // A new ViewModel and a new dependency chain are built on every call. Any caching of
        // ViewModels across calls happens outside this class.
        return new AuthViewModel(this.authInteractor());
    }

    @Override
    public MainViewModel getMainViewModel() {
        // MainViewModel and SettingsViewModel are built the same way, but each receives its own
        // SettingsInteractor and CloudMessagingRepository.
        return new MainViewModel(this.settingsInteractor());
    }

    @Override
    public SignInViewModel getSignInViewModel() {
        // The sign-in chain reaches two cached API services, AuthApi and CloudMessagingApi,
        // through separate repositories.
        return new SignInViewModel(this.signInInteractor());
    }

    @Override
    public ForgotPasswordViewModel getForgotPasswordViewModel() {
        // Shares only the cached AuthApi with the sign-in path. Its repository and preference
        // source are new for each call.
        return new ForgotPasswordViewModel(this.forgotPasswordInteractor());
    }

    @Override
    public SignUpAccountDetailsViewModel getSignUpAccountDetailsViewModel() {
        // Returns the memoized interactor. The job-details and personal-details getters receive
        // this same object, regardless of which screen is created first.
        return new SignUpAccountDetailsViewModel(this.signUpInteractorProvider.get());
    }

    @Override
    public SignUpJobDetailsViewModel getSignUpJobDetailsViewModel() {
        // Same shared instance as the account-details ViewModel.
        return new SignUpJobDetailsViewModel(this.signUpInteractorProvider.get());
    }

    @Override
    public SignUpPersonalDetailsViewModel getSignUpPersonalDetailsViewModel() {
        // Same shared instance as the other two sign-up ViewModels.
        return new SignUpPersonalDetailsViewModel(this.signUpInteractorProvider.get());
    }

    @Override
    public ShipmentsViewModel getShipmentsViewModel() {
        // Every call yields a distinct interactor and repository over the cached ShipmentsApi.
        return new ShipmentsViewModel(this.shipmentsInteractor());
    }

    @Override
    public ShipmentDetailsViewModel getShipmentDetailsViewModel() {
        // Each ViewModel holds its own DownloadService and FileDataSource through its repository.
        return new ShipmentDetailsViewModel(this.shipmentDetailsInteractor());
    }

    @Override
    public NotesViewModel getNotesViewModel() {
        // The notes chain holds no local data source.
        return new NotesViewModel(this.notesInteractor());
    }

    @Override
    public ProgressStatusViewModel getProgressStatusViewModel() {
        // The only ViewModel that also receives the Application directly, alongside its
        // interactor.
        return new ProgressStatusViewModel(this.app, this.progressStatusInteractor());
    }

    @Override
    public AttachmentDocumentsViewModel getAttachmentDocumentsViewModel() {
        // Builds the full attachments chain separately from getAttachmentMediaViewModel. Apart
        // from the cached AttachmentsApi, the two ViewModels share nothing.
        return new AttachmentDocumentsViewModel(this.attachmentsInteractor());
    }

    @Override
    public AttachmentMediaViewModel getAttachmentMediaViewModel() {
        // Same construction as the documents ViewModel, with an independent interactor,
        // repository, DownloadService and FileDataSource.
        return new AttachmentMediaViewModel(this.attachmentsInteractor());
    }

    @Override
    public ProfileViewModel getProfileViewModel() {
        // Receives a ProfileInteractor over a new repository. It does not share that repository
        // with the edit screen.
        return new ProfileViewModel(this.profileInteractor());
    }

    @Override
    public ProfileEditViewModel getProfileEditViewModel() {
        // Uses the same repository type as the profile screen, but through a different interactor
        // class and a freshly built repository.
        return new ProfileEditViewModel(this.profileEditInteractor());
    }

    @Override
    public SettingsViewModel getSettingsViewModel() {
        // Built the same way as getMainViewModel, with separate interactor instances.
        return new SettingsViewModel(this.settingsInteractor());
    }

    @Override
    public ContactsViewModel getContactsViewModel() {
        // Contacts needs only its cached API service, wrapped in a new repository and interactor.
        return new ContactsViewModel(this.contactsInteractor());
    }

    /**
     * Stateless. Its private constructor means instances come only from factory(), and each create
     * call produces a new component.
     */
    private static final class Factory implements AppComponent.Factory {
        private Factory() {
        }

        @Override
        public AppComponent create(Application applicationParam) {
            // Rejects a null Application with NullPointerException before any provider is built,
            // so no provider ever wraps a null Application.
            Preconditions.checkNotNull(applicationParam);
            return new DaggerAppComponent(applicationParam);
        }
    }
}
