/*
 * Runs the login use case once for the given method and emits exactly one view state built from
 * the result. A failure gives an ErrorEvent together with HideLoadingEffect. A successful login
 * gives only an event. A cancellation gives only CancelLoadingEffect. A two-factor requirement
 * gives a TwoFactorAuthenticationEvent together with CancelLoadingEffect. The context's deep link
 * is kept only when it is an ActionDeepLinkNavigation, otherwise it is null.
 */
package onboarding

import app.auth.login.LoginMethod
import app.auth.login.LoginState
import twofactor3.TwoFactorAuthenticationContext
import app.core.Either
import arrow.core.Ior as ViewState
import app.deeplink.model.DeepLinkNavigation.ActionDeepLinkNavigation
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.HideLoadingEffect
import app.routing.NavigateByDeepLinkEvent
import app.mvi.NoEvent
import kotlinx.coroutines.flow.FlowCollector

fun LoginWithMethodInvokeLambda(
    loginWithMethod: LoginWithMethod,
    method: LoginMethod,
    context: OnboardingContext,
): suspend FlowCollector<ViewState<Event, Effect>>.() -> Unit = {
    val result = loginWithMethod
        .login
        .invoke(method)
    val deepLinkNav = context.deepLinkNavigation as? ActionDeepLinkNavigation
    when (result) {
        is Either.Failure -> ViewState.Both(ErrorEvent(result.error), HideLoadingEffect)
        is Either.Success -> when (val value = result.value) {
            is LoginState.LoggedIn -> ViewState.Left(
                if (deepLinkNav != null) {
                    // The pending action deep link is followed after login.
                    NavigateByDeepLinkEvent(deepLinkNav)
                } else {
                    // With no action deep link, login emits an event that asks for nothing.
                    NoEvent
                }
            )
            is LoginState.LoginCancelled -> ViewState.Right(CancelLoadingEffect)
            is LoginState.TwoFactorAuthenticationRequired -> ViewState.Both(
                TwoFactorAuthenticationEvent(
                    TwoFactorAuthenticationContext(deepLinkNav, value.token.token)
                ),
                CancelLoadingEffect
            )
        }
    }.let { emit(it) }
}
