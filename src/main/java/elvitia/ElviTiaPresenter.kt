/*
 * Runs the offers screen as a feature, in which bootstrap loads content, wishes become effects,
 * reduce turns effects into new states or one-off events, and handleEvent acts on those events.
 * Starting from Idle records a session and loads. loadContent first emits CloseEffect, which
 * reduce turns into Loading, and then a ContentEffect or ErrorContentEffect per repository result.
 * Once in Content, selecting an offer yields ChangeOfferEffect and the LoadingState wish yields a
 * checkout navigation effect, and reduce applies both.
 */
package elvitia

import app.analytics.CompositeTracker
import app.analytics.TopUpOffers
import app.topup.TopUpNavigator
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateToTopUpCheckoutEffect
import app.mvi.NavigateToTopUpCheckoutEvent
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition as ServiceProvider
import io.reactivex.rxjava3.core.Observable
import offers.OfferItem
import offers.ElviTiaContent
import tariff.TariffListLoader
import java.io.Serializable

class ElviTiaPresenter(
    val repository: TariffListLoader,
    val offerStore: TopUpNavigator,
    val eventLogger: CompositeTracker,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
) : BaseFeature<ElviTiaState, InputVerificationCodeWishMaker, Effect, Event>(disposable) {

    /**
     * Both branches keep only a Content state, so a wish made while Idle or Loading emits nothing.
     * SelectOfferWish runs OfferSelectionTracker on subscribe before mapping, and LoadingState
     * flattens the purchase stream with unbounded concurrency.
     */
    override fun handleWish(state: ElviTiaState, wish: InputVerificationCodeWishMaker): Observable<Effect> {
        val w = wish as InputVerificationCodeWishMaker
        val currentState = state as ElviTiaState
        return when (w) {
            is SelectOfferWish -> Observable.just(currentState)
                .ofType(Content::class.java)
                .doOnSubscribe(OfferSelectionTracker(this, w))
                .map(
                    ChangeOfferMapper(w)
                )

            is LoadingState -> Observable.just(currentState)
                .ofType(Content::class.java)
                .flatMap(
                    ContentPurchaseMapper(this),
                    Integer.MAX_VALUE
                )
        }
    }

    /**
     * Only Idle records the session, so resuming from Loading reloads without tracking again, and
     * an already loaded Content emits a single NoOpEffect.
     */
    override fun bootstrap(state: ElviTiaState): Observable<Effect> {
        val s = state as ElviTiaState
        return when (s) {
            is Idle -> {
                eventLogger.trackSession(TopUpOffers(0))
                loadContent()
            }

            is Loading -> {
                loadContent()
            }

            is Content -> {
                Observable.just(NoOpEffect)
            }
        }
    }

    /**
     * Emitting CloseEffect before any repository result makes the screen enter Loading first. The
     * cast requires an ElviTiaPresentationModel.
     */
    fun loadContent(): Observable<Effect> {
        val model = presentationModel as ElviTiaPresentationModel
        return repository.observe(model.context)
            .map(WishResultMapper())
            .startWithItem(CloseEffect)
    }

    /**
     * Before Content, only CloseEffect, ContentEffect and ErrorContentEffect act; an error keeps
     * the state and attaches an ErrorEvent. In Content, later ContentEffect and CloseEffect are
     * ignored, a ChangeOfferEffect copies the content with the new selected item, and a checkout
     * effect attaches a NavigateToTopUpCheckoutEvent.
     */
    override fun reduce(c: ServiceProvider<ElviTiaState, Effect>): ReducedState<ElviTiaState, Event> {
        return when {
            c.owner !is Content -> when (c.provider) {
                is CloseEffect -> ServiceProvider.transitionTo(Loading)
                is ContentEffect -> ServiceProvider.transitionTo(Content((c.provider as ContentEffect).elviTiaContent))
                is ErrorContentEffect -> c.withPayload(ErrorEvent((c.provider as ErrorContentEffect).error))
                else -> c.stay()
            }

            else -> when (c.provider) {
                is NoOpEffect -> c.stay()
                is ChangeOfferEffect -> {
                    val s = c.owner as Content
                    ServiceProvider.transitionTo(
                        Content(
                            s.contentData.copy(selectedOfferItem = (c.provider as ChangeOfferEffect).offerItem)
                        )
                    )
                }

                is NavigateToTopUpCheckoutEffect -> {
                    c.withPayload(
                        NavigateToTopUpCheckoutEvent(
                            (c.provider as NavigateToTopUpCheckoutEffect).context
                        )
                    )
                }

                else -> c.stay()
            }
        }
    }

    /**
     * Navigation events open checkout directly, errors go to the base handling, and any other
     * event is ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is NavigateToTopUpCheckoutEvent -> {
                offerStore.navigator.openTopUpCheckout(event.context)
            }

            is ErrorEvent -> {
                super.handleEvent(event)
            }
        }
    }

    internal data class ChangeOfferEffect(val offerItem: OfferItem) : Effect
    internal data class ContentEffect(val elviTiaContent: ElviTiaContent) : Effect

}
