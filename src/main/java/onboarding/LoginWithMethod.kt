/*
 * Wraps the login use case in a cold flow of view states. Each collection emits LoadingEffect
 * first and then a single mapped login result.
 */
package onboarding

import app.auth.login.LoginMethod
import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.Event
import app.usecases.auth.LoginUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class LoginWithMethod(val login: LoginUseCase) {
    /**
     * No work starts until collection, and each new collection invokes the use case again.
     */
    fun loginWith(context: OnboardingContext, method: LoginMethod): Flow<ViewState<Event, Effect>> =
        flow(LoginWithMethodInvokeLambda(this, method, context))
            .onStart(LoginWithMethodCompleteLambda())
}
