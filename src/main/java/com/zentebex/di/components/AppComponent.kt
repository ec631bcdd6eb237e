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

@Component(
        modules = [
            ApiModule::class,
            RepositoriesModule::class
        ]
)
@Singleton
interface AppComponent {

    fun getAuthViewModel(): AuthViewModel

    fun getSignInViewModel(): SignInViewModel
    fun getForgotPasswordViewModel(): ForgotPasswordViewModel
    fun getSignUpPersonalDetailsViewModel(): SignUpPersonalDetailsViewModel
    fun getSignUpJobDetailsViewModel(): SignUpJobDetailsViewModel
    fun getSignUpAccountDetailsViewModel(): SignUpAccountDetailsViewModel

    fun getMainViewModel(): MainViewModel

    fun getShipmentsViewModel(): ShipmentsViewModel
    fun getContactsViewModel(): ContactsViewModel
    fun getProfileViewModel(): ProfileViewModel
    fun getProfileEditViewModel(): ProfileEditViewModel
    fun getSettingsViewModel(): SettingsViewModel

    fun getShipmentDetailsViewModel(): ShipmentDetailsViewModel
    fun getNotesViewModel(): NotesViewModel
    fun getProgressStatusViewModel(): ProgressStatusViewModel
    fun getAttachmentMediaViewModel(): AttachmentMediaViewModel
    fun getAttachmentDocumentsViewModel(): AttachmentDocumentsViewModel

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance app: Application): AppComponent
    }

}
