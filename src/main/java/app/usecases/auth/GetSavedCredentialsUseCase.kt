package app.usecases.auth

import app.network.api.SessionApi

/**
 * Holds only the repository; GetSavedCredentialsContinuation reads it directly.
 */
class GetSavedCredentialsUseCase(val authorizationRepository: SessionApi)
