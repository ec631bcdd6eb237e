/*
 * Declares the Dagger root graph that assembles ViewModels from the API and repository bindings.
 * The generated component is built once through its factory with the Application bound in. Screens
 * then pull ViewModels from its accessors, and each accessor resolves its chain down through
 * repositories, Retrofit services and the HTTP client.
 */
package com.zentebex.di.components

import android.app.Application
import com.zentebex.di.module.ApiModule
import com.zentebex.di.module.RepositoriesModule
import com.zentebex.ui.auth.AuthViewModel
import com.zentebex.ui.auth.forgotpassword.ForgotPasswordViewModel
import com.zentebex.ui.auth.signin.SignInViewModel
import com.zentebex.ui.auth.signup.accountdetails.SignUpAccountDetailsViewModel
import com.zentebex.ui.auth.signup.jobdetails.SignUpJobDetailsViewModel
import com.zentebex.ui.auth.signup.personaldetails.SignUpPersonalDetailsViewModel
import com.zentebex.ui.main.MainViewModel
import com.zentebex.ui.main.contacts.ContactsViewModel
import com.zentebex.ui.main.profile.ProfileViewModel
import com.zentebex.ui.main.profile.edit.ProfileEditViewModel
import com.zentebex.ui.main.settings.SettingsViewModel
import com.zentebex.ui.main.track.attachments.documents.AttachmentDocumentsViewModel
import com.zentebex.ui.main.track.attachments.media.AttachmentMediaViewModel
import com.zentebex.ui.main.track.details.ShipmentDetailsViewModel
import com.zentebex.ui.main.track.notes.NotesViewModel
import com.zentebex.ui.main.track.progress.ProgressStatusViewModel
import com.zentebex.ui.main.track.shipments.ShipmentsViewModel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Only these two modules are listed; HttpModule reaches the graph because ApiModule includes it.
 */
@Component(
        modules = [
            ApiModule::class,
            RepositoriesModule::class
        ]
)
@Singleton
interface AppComponent {

    val authViewModel: AuthViewModel

    /**
     * A getter function and a val property are equivalent provision methods to Dagger, and both
     * resolve the binding each time they are called.
     */
    fun getSignInViewModel(): SignInViewModel
    val forgotPasswordViewModel: ForgotPasswordViewModel
    val signUpPersonalDetailsViewModel: SignUpPersonalDetailsViewModel
    val signUpJobDetailsViewModel: SignUpJobDetailsViewModel
    val signUpAccountDetailsViewModel: SignUpAccountDetailsViewModel

    val mainViewModel: MainViewModel

    fun getShipmentsViewModel(): ShipmentsViewModel
    val contactsViewModel: ContactsViewModel
    val profileViewModel: ProfileViewModel
    val profileEditViewModel: ProfileEditViewModel
    val settingsViewModel: SettingsViewModel

    val shipmentDetailsViewModel: ShipmentDetailsViewModel
    val notesViewModel: NotesViewModel
    val progressStatusViewModel: ProgressStatusViewModel
    val attachmentMediaViewModel: AttachmentMediaViewModel
    val attachmentDocumentsViewModel: AttachmentDocumentsViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance app: Application): AppComponent
    }

}
