/*
 * A plain holder that passes the change-subscription, logout and content use cases around as one
 * value.
 */
package profile

import app.profile.GetProfileContentUseCase
import app.subscription4.ChangePrimarySubscriptionUseCase
import app.usecases.auth.LogoutUseCase

class ProfileUseCases(
    val changePrimarySubscription: ChangePrimarySubscriptionUseCase,
    val logOut: LogoutUseCase,
    val getContent: GetProfileContentUseCase,
)
