/*
 * Maps one wish, against the current Content state, to the effects it produces. Most wishes become
 * a single effect built from the dashboard or its context. TaltaZoTurnOffWish starts a service
 * call, and ActionWish also sends an analytics event.
 */
package app.subscription.dashboard

import app.home.section.TaltaZoStatus
import app.analytics.AnalyticsEvent
import app.mvi.Effect
import app.mvi.NavigateByActionEffect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class WishToEffectMapper(
    private val wish: RecurringSubscriptionWish,
    private val feature: RecurringSubscriptionFeature
) : Function<Content, Observable<Effect>> {
    /**
     * For TaltaZoTurnOffWish, a SecondConfirmTurnOff marking the section Inactive and pending is
     * emitted before the service answers, and the result then follows through
     * ResultToEffectMapper; a null taltaZoSection gives a null first item. ActionWish tracks its
     * label each time the effect stream is subscribed.
     */
    override fun apply(state: Content): Observable<Effect> {
        // Positional destructuring: context is component 1, taltaZoSection component 7;
        // reordering the dashboard's properties breaks this.
        val (context, _, _, _, _, _, taltaZoSection, _, _, _, _) = state.dashboard
        // Holds the whole dashboard, not a section; it feeds TopUpWalletEffect and
        // ShowTorriLinEffect.
        val subscriptionWalletSection = state.dashboard
        // For TaltaZoTurnOffWish, service is the auto-refill's deactivation use case.
        return when (wish) {
            is AddDataPackageWish -> Observable.just(AddDataPackageEffect(context))
            is WishAction ->
                Observable.just(ShowRecurringSubscriptionEffect(context))
            is TopUpWalletWish -> Observable.just(
                TopUpWalletEffect(subscriptionWalletSection)
            )
            is LoadRemainingTimeForTrailSubscription -> Observable.just(DensityUtils)
            is ReceiveBottomSheetFragmentErrorWish -> Observable.just(ConfirmVerificationCodeWishMaker)
            is TaltaZoTurnOffWish ->
                feature.service
                    .observe(context)
                    .map(ResultToEffectMapper())
                    .startWithItem(
                        SecondConfirmTurnOff(
                            taltaZoSection?.copy(
                                state = TaltaZoStatus.Inactive,
                                isPending = true
                            )
                        )
                    )
            is LoadRequest -> Observable.just(ShowTorriLinEffect(subscriptionWalletSection))
            is NavigateToPromoCoreInfoWish ->
                Observable.just(NavigateToPromoCoreInfoEffect(wish.message))
            is ActionWish -> Observable
                .just<Effect>(NavigateByActionEffect(wish.action))
                .doOnSubscribe { feature.tracker.trackEvent(AnalyticsEvent.DashboardMessageActionEvent(wish.action.label)) }
        }
    }
}
