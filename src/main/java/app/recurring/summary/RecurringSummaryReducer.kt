/*
 * Runs the recurring subscription summary screen as an MVI feature. bootstrap and handleWish turn
 * state and wishes into effects, reduce combines each effect with the current state into a new
 * state or a one-off event, and handleEvent carries out those events through the navigator. In
 * Loading or ErrorState, bootstrap fetches the summary content from dependencies.source, and a
 * failed fetch becomes CloseEffect2, which moves Loading to ErrorState. Once the state is Content,
 * wishes can toggle agreement consent, open a link or go to top-up checkout.
 */
package app.recurring.summary

import app.recurring.summary.RecurringSummaryDependencies as PackagesFactory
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
import app.startup.StateTransition as Reduction
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContent
import ka.GetUpdateRecurringSubscriptionSummaryContentUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * dependencies supplies the content source, navigatorHolder supplies the navigator used for
 * events, and the CompositeDisposable is handed straight to BaseFeature.
 */
internal class RecurringSummaryReducer(
    private val dependencies: PackagesFactory,
    private val navigatorHolder: NavigatorHolder,
    schedulers: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<RecurringSummaryState, RecurringSummaryWish, Effect, Event>(
    schedulers
) {

    /**
     * Each wish gives at most one effect. ContentWish and SubscriptionSummaryAction pass through
     * ofType(Content), so in Loading or ErrorState they emit nothing and are dropped. CloseWish
     * and link wishes emit in any state, but reduce acts on a link effect only in Content.
     */
    override fun handleWish(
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
     * Loading and ErrorState both start a fetch built from the presentation model's flow and
     * context; if the model is of another type, the cast throws ClassCastException.
     * ResultEffectMapper(1) maps each result to an effect, and an error is replaced by a single
     * CloseEffect2, after which the stream completes. Content needs no load and emits NoOpEffect,
     * which reduce leaves as stay.
     */
    override fun bootstrap(state: RecurringSummaryState): Observable<out Effect> = when (state) {
        is  Loading, is ErrorState -> dependencies.source
            .observe(
                params = GetUpdateRecurringSubscriptionSummaryContentUseCase.Params(
                    flow = (presentationModel as UpdateRecurringSubscriptionSummaryPresentationModel).flow,
                    context = (presentationModel as UpdateRecurringSubscriptionSummaryPresentationModel).context
                )
            )
            .map(ResultEffectMapper(1))
            .onErrorReturnItem(CloseEffect2)

        is Content -> Observable.just(NoOpEffect)
    }

    /**
     * NavigateByUrlEvent, which reduce produces from a link effect in Content, is opened through
     * the navigator's browser, so NavigateToTopUpCheckoutEvent and ErrorEvent are handled by the
     * base class.
     */
    override fun handleEvent(
        event: Event
    ) {
        // CloseEvent closes the screen; events not listed here go to the base class.
        when (event) {
            is CloseEvent -> navigatorHolder.navigator.close(true)

            is NavigateByUrlEvent -> BrowserContext(url = event.url).let { browserContext ->
                navigatorHolder.navigator.openBrowser(browserContext)
            }

            else -> super.handleEvent(event)
        }
    }

    /**
     * Chooses by current state, then by effect; any pair not listed stays as it is. Examples:
     * Loading with CloseEffect2 moves to ErrorState; ErrorState with ErrorContentEffect returns to
     * Loading and emits ErrorEvent; Content with ChangeAgreementConsentEffect swaps in the toggled
     * copy. CloseEffect is answered with CloseEvent in all three states. UpdateContentEffect takes
     * effect only from Loading or ErrorState; in Content it falls through to stay.
     */
    override fun reduce(
        reduction: Reduction<RecurringSummaryState, Effect>
    ): ReducedState<RecurringSummaryState, Event> {
        // The state that the effect is applied to.
        val current = reduction.owner
        // The effect being reduced.
        val effect = reduction.provider
        // This when has no else branch, so any new RecurringSummaryState type needs its own branch
        // here before the code compiles.
        return when (current) {
            is Loading -> when (effect) {
                is UpdateContentEffect -> Reduction.transitionTo(Content(contentData = effect.contentData))

                is CloseEffect2 -> Reduction.transitionTo(ErrorState)

                is CloseEffect -> reduction.withPayload(CloseEvent)

                else -> reduction.stay()
            }

            is ErrorState -> when (effect) {
                is UpdateContentEffect -> Reduction.transitionTo(Content(contentData = effect.contentData))

                is ErrorContentEffect -> Reduction.transitionWithEvent(
                    Loading,
                    ErrorEvent(error = effect.error)
                )

                is CloseEffect -> reduction.withPayload(CloseEvent)

                else -> reduction.stay()
            }

            is Content -> when (effect) {
                is NavigateByAgreementUrlEffect -> reduction.withPayload(
                    NavigateByUrlEvent(
                        url = effect.url
                    )
                )

                is NavigateToTopUpCheckoutEffect -> reduction.withPayload(
                    NavigateToTopUpCheckoutEvent(
                        context = effect.context
                    )
                )

                is CloseEffect -> reduction.withPayload(CloseEvent)

                is ChangeAgreementConsentEffect -> Reduction.transitionTo(
                    Content(
                        contentData = effect.contentData
                    )
                )

                else -> reduction.stay()
            }
        }
    }

    /**
     * Carries the consent-toggled content built by ContentDataMapper; in Content, reduce makes it
     * the new state.
     */
    data class ChangeAgreementConsentEffect(val contentData: UpdateRecurringSubscriptionSummaryContent) : Effect

    /**
     * Carries loaded content; reduce turns it into a Content state only from Loading or
     * ErrorState.
     */
    data class UpdateContentEffect(val contentData: UpdateRecurringSubscriptionSummaryContent) : Effect
}
