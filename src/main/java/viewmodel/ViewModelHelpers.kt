/*
 * Builds ViewModelProvider factories that connect each ViewModel to its use cases, its
 * repositories and an ApiService created from the application instance. The two generic helpers
 * wrap any constructor lambda. formViewModelFactory and viewModelFactory instead pick a concrete
 * ViewModel by testing the requested class against a fixed list, in order. Every create call
 * builds a fresh ApiService and fresh repositories, so separate ViewModels share nothing; sharing
 * happens only inside one branch, where a single repository instance is handed to several use
 * cases. Factory parameters such as formName or sendOnInit are captured when the factory is made
 * and reach only the branches that accept them.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.AccountRepository
import app.api2.ApiService
import app.apiclient.ApiClientWrapper
import app.auth.phone.EmailChangeViewModel
import app.auth.phone.PhoneLoginViewModel
import app.auth.phone.SessionStateViewModel
import app.changepassword.ChangePasswordViewModel
import app.changepassword.DeleteProfileViewModel
import app.changepassword.LocationFormViewModel
import app.changepassword.ProfileFormViewModel
import app.changepassword.UsernameViewModel
import app.devices.DevicesViewModel
import app.location.LocationFormUseCase
import app.register.RegisterViewModel
import app.register.RegistrationStepViewModel
import app.register.repository.RegisterRepository
import app.register.step.RegistrationStepRepository
import app.register.usecase.CheckUsernameUseCase
import app.register.usecase.RegisterUseCase
import app.register.CheckEmailUseCase
import app.register.usecase.RegisterStepFormsUseCase
import app.usecase.CheckCompletionUseCase
import app.usecase.LocationUseCase
import app.usecase.UpdateProfileFieldUseCase
import app.savedsearch.usecase.DeleteSavedSearchUseCase
import app.savedsearch.usecase.RenameSavedSearchUseCase
import app.savedsearch.usecase.SavedSearchUseCase
import app.savedsearch.usecase.SearchFieldsUseCase
import app.savedsearch.usecase.UpdateAlertUseCase
import app.savedsearch.usecase.UseSavedSearchUseCase
import app.search.repository.SavedSearchRepository
import app.search.repository.SearchRepository
import search2.SavedSearchViewModel
import search2.SearchViewModel
import app.session.SessionRepository
import app.session.SessionStateUseCase
import app.sessions.SessionApi
import account.ChangeOtpRepository
import account.EmailChangeRepository
import account.PhoneNumberRepository
import account.SessionStateRepository
import app.usecase.AddEmailChangeRequestUseCase
import app.usecase.CancelUsernameChangeUseCase
import app.usecase.ChangePasswordUseCase
import app.usecase.ChangeUsernameUseCase
import app.usecase.CheckPhoneVerificationCodeUseCase
import app.usecase.EmailDetailsUseCase
import app.usecase.ListSessionsUseCase
import app.usecase.ListUsernamesUseCase
import app.usecase.PersonalInfoChangeUseCase
import app.usecase.PhoneNumberDetailsUseCase
import app.usecase.ResendEmailChangeUseCase
import app.usecase.SearchSessionsUseCase
import app.usecase.SendChangeOtpUseCase
import app.usecase.SendPhoneVerificationCodeUseCase
import app.usecase.UpdateProfileUseCase
import com.cyvitec.sm.SMApplication

/**
 * Curries a one-argument constructor. The returned function captures arg1 and yields a factory
 * whose create ignores modelClass and returns whatever constructor(arg1) builds, cast to the
 * requested type. Each time the provider needs a new instance, the same captured argument is
 * passed again.
 */
fun <T1> singleArgViewModelFactory(constructor: (T1) -> ViewModel): (T1) -> ViewModelProvider.Factory {
    return { arg1 ->
        object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return constructor(arg1) as T
            }
        }
    }
}

/**
 * Follows the same pattern as the single-argument helper, with two captured arguments passed by
 * position, so their order must match the order of the constructor's parameters.
 */
fun <T1, T2> doubleArgViewModelFactory(constructor: (T1, T2) -> ViewModel): (T1, T2) -> ViewModelProvider.Factory {
    return { arg1, arg2 ->
        object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return constructor(arg1, arg2) as T
            }
        }
    }
}

/**
 * formName is captured once and forwarded to every branch's ViewModel except
 * RegistrationStepViewModel, whose constructor takes no form name.
 */
fun formViewModelFactory(formName: String) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested top to bottom and the first match wins. isAssignableFrom is true
        // when modelClass is the listed class or one of its supertypes, so a request for a broad
        // type such as ViewModel itself would resolve to ProfileFormViewModel.
        return when {
            modelClass.isAssignableFrom(ProfileFormViewModel::class.java) -> ProfileFormViewModel(
                formName,
                UpdateProfileUseCase(AccountRepository(ApiService(SMApplication.instance)))
            ) as T

            modelClass.isAssignableFrom(LocationFormViewModel::class.java) -> {
                // One ApiService backs both the account repository and the ApiClientWrapper, so
                // both use cases go through the same service object.
                val apiService = ApiService(SMApplication.instance)
                LocationFormViewModel(
                    formName,
                    PersonalInfoChangeUseCase(AccountRepository(apiService)),
                    LocationFormUseCase(ApiClientWrapper(apiService))
                ) as T
            }

            modelClass.isAssignableFrom(RegisterViewModel::class.java) -> {
                val apiService = ApiService(SMApplication.instance)
                // The three sign-up use cases share one RegisterRepository so they operate
                // against the same repository instance.
                val registerRepository = RegisterRepository(apiService)
                // The session use case gets its own SessionRepository over the same apiService,
                // kept separate from the sign-up repository.
                RegisterViewModel(
                    formName,
                    RegisterUseCase(registerRepository),
                    CheckUsernameUseCase(registerRepository),
                    CheckEmailUseCase(registerRepository),
                    SessionStateUseCase(SessionRepository(apiService))
                ) as T
            }

            modelClass.isAssignableFrom(RegistrationStepViewModel::class.java) -> {
                // The step forms and the completion share one RegistrationStepRepository.
                val apiService = ApiService(SMApplication.instance)
                val stepRepository = RegistrationStepRepository(apiService)
                // UpdateProfileFieldUseCase and UpdateProfileUseCase each receive their own
                // AccountRepository, although both wrap the same apiService.
                RegistrationStepViewModel(
                    RegisterStepFormsUseCase(stepRepository),
                    CheckCompletionUseCase(stepRepository),
                    UpdateProfileFieldUseCase(AccountRepository(apiService)),
                    UpdateProfileUseCase(AccountRepository(apiService)),
                    LocationUseCase(ApiClientWrapper(apiService))
                ) as T
            }

            // Combines the location lookup also used by the location form with search-field
            // loading, each over its own wrapper or repository on one shared apiService.
            modelClass.isAssignableFrom(SearchViewModel::class.java) -> {
                val apiService = ApiService(SMApplication.instance)
                SearchViewModel(
                    formName,
                    LocationFormUseCase(ApiClientWrapper(apiService)),
                    SearchFieldsUseCase(SearchRepository(apiService))
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

/**
 * Both flags default to false and are read only by the email-change and phone-login branches;
 * every other ViewModel built here ignores them.
 */
fun viewModelFactory(sendOnInit: Boolean = false, resendOnStart: Boolean = false) = object :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching works as in formViewModelFactory: first assignable class wins, and any class
        // not listed raises IllegalArgumentException.
        return when {
            // The three email use cases share one EmailChangeRepository, while the OTP use case
            // gets its own ChangeOtpRepository on the same apiService.
            modelClass.isAssignableFrom(EmailChangeViewModel::class.java) -> {
                val apiService = ApiService(SMApplication.instance)
                val emailChangeRepository = EmailChangeRepository(apiService)
                EmailChangeViewModel(
                    sendOnInit,
                    resendOnStart,
                    EmailDetailsUseCase(emailChangeRepository),
                    AddEmailChangeRequestUseCase(emailChangeRepository),
                    ResendEmailChangeUseCase(emailChangeRepository),
                    SendChangeOtpUseCase(ChangeOtpRepository(apiService))
                ) as T
            }

            // Mirrors the email branch: the flags are passed through in the same order, and three
            // phone use cases share one PhoneNumberRepository alongside a separate OTP use case.
            modelClass.isAssignableFrom(PhoneLoginViewModel::class.java) -> {
                val apiService = ApiService(SMApplication.instance)
                val phoneNumberRepository = PhoneNumberRepository(apiService)
                PhoneLoginViewModel(
                    sendOnInit,
                    resendOnStart,
                    PhoneNumberDetailsUseCase(phoneNumberRepository),
                    SendPhoneVerificationCodeUseCase(phoneNumberRepository),
                    CheckPhoneVerificationCodeUseCase(phoneNumberRepository),
                    SendChangeOtpUseCase(ChangeOtpRepository(apiService))
                ) as T
            }

            // Password change and OTP sending use separate repositories built on one shared
            // apiService.
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> {
                val apiService = ApiService(SMApplication.instance)
                ChangePasswordViewModel(
                    ChangePasswordUseCase(
                        AccountRepository(
                            apiService
                        )
                    ),
                    SendChangeOtpUseCase(ChangeOtpRepository(apiService))
                ) as T
            }

            // Listing, changing and cancelling usernames all go through one AccountRepository
            // instance, with OTP sending on its own repository.
            modelClass.isAssignableFrom(UsernameViewModel::class.java) -> {
                val apiService = ApiService(SMApplication.instance)
                val accountRepository = AccountRepository(apiService)
                UsernameViewModel(
                    ListUsernamesUseCase(accountRepository),
                    ChangeUsernameUseCase(accountRepository),
                    CancelUsernameChangeUseCase(accountRepository),
                    SendChangeOtpUseCase(ChangeOtpRepository(apiService))
                ) as T
            }

            // Both session use cases share one SessionApi rather than a repository.
            modelClass.isAssignableFrom(DevicesViewModel::class.java) -> {
                val sessionApi = SessionApi(ApiService(SMApplication.instance))
                DevicesViewModel(
                    ListSessionsUseCase(sessionApi),
                    SearchSessionsUseCase(sessionApi)
                ) as T
            }

            // Hands the repository directly to the ViewModel, with no use case in between.
            modelClass.isAssignableFrom(DeleteProfileViewModel::class.java) -> {
                DeleteProfileViewModel(
                    AccountRepository(ApiService(SMApplication.instance))
                ) as T
            }

            // Like the delete-profile branch, this ViewModel works with its repository directly.
            modelClass.isAssignableFrom(SessionStateViewModel::class.java) -> SessionStateViewModel(
                SessionStateRepository(ApiService(SMApplication.instance))
            ) as T

            // The repository is built straight from a new ApiService with no named local, since
            // nothing else in this branch needs the service.
            modelClass.isAssignableFrom(SavedSearchViewModel::class.java) -> {
                // All five saved-search use cases share one SavedSearchRepository.
                val savedSearchRepository = SavedSearchRepository(ApiService(SMApplication.instance))
                SavedSearchViewModel(
                    SavedSearchUseCase(savedSearchRepository),
                    UseSavedSearchUseCase(savedSearchRepository),
                    UpdateAlertUseCase(savedSearchRepository),
                    DeleteSavedSearchUseCase(savedSearchRepository),
                    RenameSavedSearchUseCase(savedSearchRepository)
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
