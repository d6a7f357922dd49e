package app.recurring.summary

import app.analytics.PackagesFactory
import browser.BrowserContext
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEffect2
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateByAgreementUrlEffect
import app.mvi.NavigateByUrlEvent
import app.mvi.NavigateToTopUpCheckoutEffect
import app.mvi.NavigateToTopUpCheckoutEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.reducer.Reduction
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import ka.GetUpdateRecurringSubscriptionSummaryContentUseCase
import app.verification.state.ResultEffectMapper
import io.reactivex.rxjava3.core.Observable

internal class RecurringSummaryReducer(
    private val dependencies: PackagesFactory,
    private val navigatorHolder: NavigatorHolder,
    schedulers: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<RecurringSummaryState, RecurringSummaryWish, Effect, Event, UpdateRecurringSubscriptionSummaryPresentationModel>(
    schedulers
) {

    /**
     * ContentWish starts a top-up checkout for the current basket; SubscriptionSummaryAction flips
     * agreement consent on the current content.
     */
    override fun handleWishes(
        state: RecurringSummaryState,
        wish: RecurringSummaryWish
    ): Observable<out Effect> = when (wish) {
        is CloseWish -> Observable.just(CloseEffect)

        is NavigateByHyperLinkWish -> Observable.just(NavigateByAgreementUrlEffect(wish.link.url))

        is ContentWish -> Observable.just(state)
            .ofType(Content::class.java)
            .map(ContentToEffectMapper.instance)

        is SubscriptionSummaryAction -> Observable.just(state)
            .ofType(Content::class.java)
            .map(ContentDataExtractor.instance)
            .map(ContentDataMapper.instance)
    }

    /**
     * Loading and ErrorState request the summary with the model's flow and context; Content only
     * emits NoOpEffect, which reduce ignores.
     */
    override fun observeState(state: RecurringSummaryState): Observable<out Effect> = when (state) {
        is  Loading, is ErrorState -> dependencies.source
            .observe(
                params = GetUpdateRecurringSubscriptionSummaryContentUseCase.Params(
                    flow = presentationModel.flow,
                    context = presentationModel.context
                )
            )
            .map(ResultEffectMapper(1))
            .p(CloseEffect2)

        is Content -> Observable.just(NoOpEffect)
    }

    override fun handleEvents(
        event: Event
    ) {
        // CloseEvent only disables the navigator; events not listed here go to the base class.
        when (event) {
            is CloseEvent -> navigatorHolder.navigator.isEnabled = false

            is NavigateByUrlEvent -> BrowserContext(url = event.url).let { browserContext ->
                navigatorHolder.navigator.openBrowser(browserContext = browserContext)
            }

            else -> super.handleEvents(event)
        }
    }

    /**
     * Close is honoured in every state and keeps the state; effects not listed for the current
     * state leave it unchanged.
     */
    override fun reduce(
        reduction: Reduction<RecurringSummaryState, Effect>
    ): ReducedState<RecurringSummaryState, Event> {
        val current = reduction.state
        val effect = reduction.effect
        // ErrorContentEffect moves ErrorState back to Loading with an ErrorEvent but is ignored in
        // Loading. Content ignores UpdateContentEffect; only consent changes replace it.
        return when (current) {
            is Loading -> when (effect) {
                is UpdateContentEffect -> Reduction.toState(Content(contentData = effect.contentData))

                is CloseEffect2 -> Reduction.toState(ErrorState)

                is CloseEffect -> reduction.withEvent(CloseEvent)

                else -> reduction.unchanged()
            }

            is ErrorState -> when (effect) {
                is UpdateContentEffect -> Reduction.toState(Content(contentData = effect.contentData))

                is ErrorContentEffect -> Reduction.toStateWithEvent(
                    Loading,
                    ErrorEvent(error = effect.error)
                )

                is CloseEffect -> reduction.withEvent(CloseEvent)

                else -> reduction.unchanged()
            }

            is Content -> when (effect) {
                is NavigateByAgreementUrlEffect -> reduction.withEvent(
                    NavigateByUrlEvent(
                        url = effect.url
                    )
                )

                is NavigateToTopUpCheckoutEffect -> reduction.withEvent(
                    NavigateToTopUpCheckoutEvent(
                        context = effect.context
                    )
                )

                is CloseEffect -> reduction.withEvent(CloseEvent)

                is ChangeAgreementConsentEffect -> Reduction.toState(
                    Content(
                        contentData = effect.contentData
                    )
                )

                else -> reduction.unchanged()
            }
        }
    }

    /**
     * Carries content whose consent flag ContentDataMapper has already flipped.
     */
    data class ChangeAgreementConsentEffect(val contentData: UpdateRecurringSubscriptionSummaryContent) : Effect

    /**
     * Moves Loading or ErrorState to Content; ignored once in Content.
     */
    data class UpdateContentEffect(val contentData: UpdateRecurringSubscriptionSummaryContent) : Effect
}
