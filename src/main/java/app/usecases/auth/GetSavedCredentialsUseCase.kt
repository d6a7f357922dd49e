package app.usecases.auth

import app.network.api.SessionApi
import app.auth.login.LoginMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the repository; GetSavedCredentialsContinuation reads it directly.
 */
class GetSavedCredentialsUseCase(val authorizationRepository: SessionApi) {
    /** The login and password that the device keeps for this app, if any; emits nothing without. */
    fun savedCredentials(): Flow<LoginMethod> = flow { GetSavedCredentialsContinuation(this@GetSavedCredentialsUseCase).invoke(this) }
}
