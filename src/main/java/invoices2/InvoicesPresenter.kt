/*
 * Runs the invoice screen as a state machine. bootstrap starts a load, handleWish turns wishes
 * into effects, reduce maps each state and effect to a new state or an event, and handleEvent acts
 * on events through the navigator. The normal path is Loading, which moves to
 * EmailHelpDeskWishMaker on CloseEffect2, which moves to InvoicesContent on UpdateContentEffect.
 * Any pair not matched falls through to stay().
 */
package invoices2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEffect2
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.core.Either
import app.startup.StateTransition
import invoices.Invoice
import invoices.InvoiceList
import java.io.Serializable
import kotlinx.coroutines.rx3.rxSingle

class InvoicesPresenter(
    val useCases: InvoicesUseCases,
    val navigation: InvoicesNavigationHolder,
    disposables: CompositeDisposable

) : BaseFeature<CircularProgressStyleable, Wish, Effect, Event>(disposables) {

    /**
     * transition.owner is the current state and transition.provider is the incoming effect. Each
     * branch returns a new state, an event through withPayload, or stay().
     */
    override fun reduce(transition: StateTransition<CircularProgressStyleable, Effect>): ReducedState<CircularProgressStyleable, Event> {
        val currentState = transition.owner
        val effect = transition.provider
        return when (currentState) {
            is Loading -> {
                // Only CloseEffect2 leaves Loading. Because loadContent emits it first, the load
                // result arrives after the move to EmailHelpDeskWishMaker.
                when (effect) {
                    is CloseEffect2 -> StateTransition.transitionTo(EmailHelpDeskWishMaker)
                    else -> transition.stay()
                }

            }

            is EmailHelpDeskWishMaker -> {
                // This state waits for the load result. Success becomes InvoicesContent, failure
                // becomes an ErrorEvent, and CloseEffect from Idle becomes a CloseEvent.
                when (effect) {
                    is CloseEffect -> {
                        transition.withPayload(CloseEvent)
                    }

                    is UpdateContentEffect -> {
                        StateTransition.transitionTo(InvoicesContent(effect.invoicesContent))
                    }

                    is ErrorContentEffect -> {
                        transition.withPayload(ErrorEvent(effect.error))
                    }

                    else -> transition.stay()
                }
            }

            is InvoicesContent -> {
                // Once content is shown, no branch moves to another state. Only close and preview
                // effects produce events.
                when (effect) {
                    is CloseEffect -> {
                        transition.withPayload(CloseEvent)
                    }

                    is ShowPreviewEffect -> {
                        transition.withPayload(ShowPreviewEvent(effect.invoice))
                    }

                    else -> transition.stay()
                }

            }
        }
    }

    /**
     * Each wish maps to exactly one effect with no I/O, and Idle maps to CloseEffect.
     */
    override fun handleWish(
        model: CircularProgressStyleable,
        wish: Wish
    ): Observable<Effect> {
        return when (wish) {
            is Idle -> Observable.just(CloseEffect)
            is ShowPreviewWish -> Observable.just(ShowPreviewEffect(wish.invoice))
        }
    }

    /**
     * Loading and EmailHelpDeskWishMaker both start a load. InvoicesContent already holds data, so
     * it emits only NoOpEffect.
     */
    override fun bootstrap(state: CircularProgressStyleable): Observable<Effect> {
        return when (state) {
            is Loading -> loadContent()
            is EmailHelpDeskWishMaker -> loadContent()
            is InvoicesContent -> {
                Observable.just(NoOpEffect)
            }
        }
    }

    // Emits CloseEffect2 first, then the loaded invoices as an UpdateContentEffect (or the error).
    fun loadContent(): Observable<Effect> {
        // rxSingle wraps the suspending getContent call in a Single that runs on subscription.
        // observeOn main then delivers its result on the main scheduler.
        val content = rxSingle { getContent(useCases) }
        val dispatcher = useCases.dispatcher
        return content.subscribeOn(dispatcher.io()).observeOn(dispatcher.main()).toObservable()
            .map<Effect> { invoices ->
                when (invoices) {
                    is Either.Success -> UpdateContentEffect(invoices.value)
                    is Either.Failure -> ErrorContentEffect(invoices.error)
                }
            }
            .startWithItem(CloseEffect2)
    }

    override fun handleEvent(event: Event) {
        when (event) {
            CloseEvent -> {
                navigation.navigator.close(true)
            }

            is ShowPreviewEvent -> {
                navigation.navigator.openInvoice(event.invoice)
            }

            is ErrorEvent -> {
                // Errors go to BaseFeature's default handling.
                super.handleEvent(event)
            }

        }
    }

    /**
     * Carries a successful load result into reduce, which wraps it in InvoicesContent.
     */
    data class UpdateContentEffect(
        val invoicesContent: InvoiceList
    ) : Effect

    /**
     * Comes from ShowPreviewWish and becomes a ShowPreviewEvent only in the InvoicesContent state.
     */
    data class ShowPreviewEffect(
        val invoice: Invoice
    ) : Effect

    /**
     * handleEvent handles this by passing the invoice to navigator.openInvoice.
     */
    data class ShowPreviewEvent(
        val invoice: Invoice
    ) : Event

}
