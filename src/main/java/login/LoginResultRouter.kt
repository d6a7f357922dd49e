package login

import app.auth.login.LoginState
import app.deeplink.model.DeepLinkNavigation.ActionDeepLinkNavigation
import app.navigation4.AppNavigator
import onboarding.OnboardingContext
import twofactor3.TwoFactorAuthenticationContext

/**
 * Where a login screen goes on once the login has an outcome: a signed-in user to the home screen,
 * in a new task; a second factor to its own screen with the login's context; a cancelled login
 * nowhere.
 */
class LoginResultRouter(private val navigator: AppNavigator) {

    fun route(state: LoginState, context: OnboardingContext?) {
        when (state) {
            is LoginState.LoggedIn -> {
                navigator.resetStack(true)
                navigator.openHome()
            }
            is LoginState.TwoFactorAuthenticationRequired -> navigator.openTwoFactorAuthentication(
                TwoFactorAuthenticationContext(context?.deepLinkNavigation as? ActionDeepLinkNavigation, state.token.token)
            )
            is LoginState.LoginCancelled -> Unit
        }
    }
}
