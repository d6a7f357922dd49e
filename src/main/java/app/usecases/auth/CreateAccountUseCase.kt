/*
 * Stores the OAuth tokens as the session, clears widgets, then sets the profile flag for the
 * entity's user, awaiting each step in that order.
 */
package app.usecases.auth

import app.network.api.ProfileApi
import app.network.api.SessionApi
import app.widget.ClearWidgetsUseCase
import auth.OAuthAuthorizationEntity

class CreateAccountUseCase(
  val authorizationRepository: SessionApi,
  val userRepository: ProfileApi,
  val triggerWidgetsUpdate: ClearWidgetsUseCase
) {
  suspend operator fun invoke(authorization: OAuthAuthorizationEntity) {
    authorizationRepository.storeSession(authorization.tokens)
    triggerWidgetsUpdate.clear()
    userRepository.setProfileFlag(authorization.userId)
  }
}
