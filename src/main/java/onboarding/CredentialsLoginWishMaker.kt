package onboarding

import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import arrow.core.Ior
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import onboarding2.OnboardingStateUpdater

/**
 * Holds the input updater and the login flow used for credentials login.
 */
class CredentialsLoginWishMaker(
    val validateLoginPasswordCredentials: OnboardingStateUpdater,
    val loginWithMethod: LoginWithMethod
) {
    /**
     * Validates the inputs of the content on screen and logs in with them; a state without content
     * gives nothing.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun WishScope<OnboardingContext, OnboardingState, OnboardingWish>.produceEffects(): Flow<Ior<Event, Effect>> =
        MapFlow(FilterInstanceFlow(flowOf(state))).flatMapConcat(LoginWishMakerMakeLambda(this@CredentialsLoginWishMaker, this))
}
