/*
 * Builds the step that turns each content value into a login flow. Both inputs pass through
 * refreshLinks, and the results are packed into one UpdateInputEffect. When neither result has an
 * error, a username/password login starts with the original input texts and the update effect is
 * emitted first. Otherwise the update effect is the only emission.
 */
package onboarding

import app.auth.login.LoginMethod
import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import onboarding3.OnboardingContent

/** Validates both inputs and logs in only when neither of them has an error. */
fun LoginWishMakerMakeLambda(
    loginWith: CredentialsLoginWishMaker,
    store: WishScope<OnboardingContext, OnboardingState, OnboardingWish>,
): suspend (OnboardingContent) -> Flow<ViewState<Event, Effect>> = {
    val loginU = loginWith.validateLoginPasswordCredentials.refreshLinks(it.loginInputAction)
    val passwordU = loginWith.validateLoginPasswordCredentials.refreshLinks(it.passwordInputAction)
    val updateInputEffect = UpdateInputEffect(
        loginInputAction = loginU,
        passwordInputAction = passwordU,
    )
    if (loginU.error == null && passwordU.error == null) {
        // Throws IllegalArgumentException on a null context, but only on the error-free path.
        val context = requireNotNull(store.context)
        loginWith.loginWithMethod
            .loginWith(
                context = context,
                method = LoginMethod.UsernamePasswordMethod(
                    login = it.loginInputAction.input,
                    password = it.passwordInputAction.input
                )
            )
            .onStart {
                // This outer onStart runs before the inner one, so emissions go UpdateInputEffect,
                // then LoadingEffect, then the login result.
                emit(ViewState.Right(updateInputEffect))
            }
    } else {
        // Invalid input refreshes the fields without any login attempt or loading effect.
        flowOf(ViewState.Right(updateInputEffect))
    }
}
