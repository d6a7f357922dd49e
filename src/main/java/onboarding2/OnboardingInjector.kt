package onboarding2

import app.analytics.ElmeLinChooseDateEvent
import app.mvi.Effect
import elmelin.SetExecutionDateItemWish
import elmelin.SummaryStore
import app.di4.AccountProvider
import app.di4.ConfigProvider
import app.network.api.ApiCredentials
import app.network.api.OnboardingRepository
import mvi.EffectHandler

/**
 * Serves both as the provider of [OnboardingRepositories] and as the handler that
 * tracks the chosen execution date; [first] and [second] hold the dependencies of either role.
 */
class OnboardingInjector(
    val first: Any?,
    val second: Any?,
) : Hd.b_2<OnboardingRepositories>, EffectHandler<Effect> {
    /**
     * Works only when first is a ConfigProvider and second an AccountProvider; otherwise a cast
     * throws ClassCastException.
     */
    override fun get(): OnboardingRepositories =
        OnboardingRepositories(
            repository = (first as ConfigProvider).get() as OnboardingRepository,
            navigationLinksRepository = (second as AccountProvider).get() as ApiCredentials,
        )

    /**
     * Works only when first is a SummaryStore and second a SetExecutionDateItemWish; the tracked
     * slug comes from second, not from the effect.
     */
    override fun handle(it: Effect) {
        (first as SummaryStore).eventSender
            .trackEvent(ElmeLinChooseDateEvent((second as SetExecutionDateItemWish).executionDateItem.slug))
    }
}
