package onboarding

import app.analytics.CompositeTracker
import app.auth.login.LoginMethod
import app.deeplink.model.DeepLinkNavigation.OneTimeTokenDeepLinkNavigation
import app.mvi.Effect
import app.mvi.Event
import app.network.api.OnboardingRepository
import app.usecases.auth.GetSavedCredentialsUseCase
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow

/**
 * What the login screen loads when it opens: its texts, the credentials saved on the device for
 * auto-login, and the login with either of them or with a deep link's one-time token.
 */
class OnboardingContentLoader(
    val analytics: CompositeTracker,
    private val repository: OnboardingRepository,
    val autoLogin: GetSavedCredentialsUseCase,
    private val loginWithMethod: LoginWithMethod,
) {
    val texts: OnboardingTexts get() = repository.texts

    fun login(credentials: LoginMethod, context: OnboardingContext): Flow<Ior<Event, Effect>> =
        loginWithMethod.loginWith(context, credentials)

    fun handleDeepLink(deepLink: OneTimeTokenDeepLinkNavigation, context: OnboardingContext): Flow<Ior<Event, Effect>> =
        loginWithMethod.loginWith(context, LoginMethod.OneTimeLoginMethod(deepLink.token))
}
