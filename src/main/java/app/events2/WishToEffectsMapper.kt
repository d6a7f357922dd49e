/*
 * Turns one wish, given the current Content, into the stream of effects that the reducer then
 * reduces. Most wishes map to a single effect built from the dashboard or from the wish's own
 * fields. Two wishes start requests through handler.dependencies: ToolbarState observes
 * deactivateTaltaZo and ContentLoader observes elmelinContent, and both map a Failure to
 * ErrorContentEffect. ActionWish also records an analytics event when its stream is subscribed,
 * not when it is built.
 */
package app.events2

import app.analytics.AnalyticsEvent
import app.home.section.TaltaZoStatus
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.NavigateByActionEffect
import app.core.Either
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Each instance serves a single wish. handler is the reducer whose handleWish creates this mapper,
 * and it supplies dependencies and tracker.
 */
internal class WishToEffectsMapper(
    private val wish: Wish,
    private val handler: SubscriptionDashboardReducer
) : Function<Content, Observable<Effect>> {
    /**
     * The when is the return value and has no else, so every Wish subtype needs a branch here. A
     * new subtype will not compile until one is added.
     */
    override fun apply(content: Content): Observable<Effect> = content.dashboard.let { dashboard ->
        when (wish) {
            is AddDataPackageWish ->
                Observable.just(
                    AddDataPackageEffect(dashboard.subscriptionContext)
                )
            is TopUpWalletWish ->
                Observable.just(
                    TopUpWalletEffect(dashboard)
                )
            is InputVerificationCodeWishMaker -> Observable.just(
                DashboardWish2
            )
            is ConfirmVerificationCodeWish ->
                Observable.just(
                    LoadContentWish
                )
            is ToolbarState -> {
                // startWithItem makes the optimistic SecondConfirmTurnOff the first item, before
                // any deactivation result arrives. Each result then goes through
                // ResultToEffectMapper, so a Success replaces the section with the returned one
                // and a Failure gives ErrorContentEffect. If dashboard.taltaZoSection is null, the
                // first effect carries null.
                val confirmTurnOffEffectFlow = handler.dependencies.deactivateTaltaZo
                    .observe(dashboard.subscriptionContext)
                    .map(ResultToEffectMapper())

                // The section is shown as inactive and pending until the request completes.
                confirmTurnOffEffectFlow.startWithItem(
                    SecondConfirmTurnOff(
                        taltaZoSection = dashboard.taltaZoSection?.copy(
                            state = TaltaZoStatus.Inactive, isPending = true
                        )
                    )
                )
            }
            is LoadingState -> Observable.just(
                if (wish.isLoading)
                    TurnOn(dashboard.subscriptionContext)
                else
                    Idle
            )
            is EmailHelpDeskWishMaker -> Observable.just(CircularProgressStyleable)

            is ContentLoader ->
                handler.dependencies.elmelinContent
                    .observe(dashboard.subscriptionContext).map { result ->
                        when (result) {
                            is Either.Success -> ShowHeaderTitleEffect
                            is Either.Failure -> ErrorContentEffect(result.error)
                        }
                    }
            is ElviTiaWish -> Observable.just(ElviTiaEffect(dashboard.subscriptionContext))
            is ShowRoamingDataWish -> Observable.just(ShowRoamingDataEffect(wish.roamingCallCode))

            is ShowTorriLinWish -> Observable.just(ShowTorriLinEffect(dashboard))

            is ActionWish -> Observable.just<Effect>(
                NavigateByActionEffect(
                    wish.action
                )
            ).doOnSubscribe { handler.tracker.trackEvent(AnalyticsEvent.DashboardMessageActionEvent(wish.action.label)) }

            is NavigateToPromoCoreInfoWish -> Observable.just(NavigateToPromoCoreInfoEffect(wish.message))
        }
    }
}
