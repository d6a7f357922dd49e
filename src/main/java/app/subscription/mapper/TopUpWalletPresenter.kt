/*
 * Runs the top-up wallet screen as a state machine. bootstrap loads the wallet and feeds effects
 * in, handleWish turns user wishes into effects, and reduce maps each state and effect pair to a
 * new state and an optional event. handleEvent then acts on the events through the navigator. Most
 * effects are ignored outside the one state that handles them.
 */
package app.subscription.mapper

import app.gservices.AppEventHandler
import walletdomain.GetWalletUseCase
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEffect2
import app.mvi.CloseEvent
import app.mvi.Effect as Effect2
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event as Event2
import app.mvi.NavigateToTopUpCheckoutEffect
import app.mvi.NavigateToTopUpCheckoutEvent
import app.mvi.ReducedState
import app.startup.StateTransition as ServiceProvider
import io.reactivex.rxjava3.core.Observable
import java.io.Serializable
import keyboard.KeyboardStatus
import topup.wallet.AmountValidation
import topup.wallet.TopUpWalletContent

class TopUpWalletPresenter(
    val navigator: AppEventHandler,
    val getWallet: GetWalletUseCase,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<TopUpWalletState, WishAction, Effect2, Event2>(disposable) {

    /**
     * The same load runs whatever the starting state.
     */
    override fun bootstrap(state: TopUpWalletState): Observable<Effect2> {
        return when (state) {
            is TopUpLoadingState,
            is Content,
            is TopUpErrorState,
            is TopUpEmptyState -> {
                // Requires the presentation model to be a TopUpWalletPresentationModel; any other
                // type throws ClassCastException.
                val context = (presentationModel as TopUpWalletPresentationModel).context
                val obs = getWallet.observe(context)
                    .map(ResultStateMapper())
                    .startWithItem(CloseEffect2)
                obs
            }
        }
    }

    override fun handleWish(state: TopUpWalletState, wish: WishAction): Observable<Effect2> {
        val currentState = state
        val wishAction = wish
        val obs = when (wishAction) {
            is TopUpWalletAction -> Observable.just<Effect2>(CloseEffect)
            is SelectSuggestionWish -> validateAmount(wishAction.suggestion)
            is ChangeAmountWish -> validateAmount(wishAction.amount)
            is CheckoutScreenAction -> {
                val content = Observable.just(currentState)
                // ofType filters out any state that is not Content, so checkout emits nothing
                // until the wallet is loaded.
                content.ofType(Content::class.java)
                    .flatMap(ContentToAmountMapper(this))
            }
        }
        return obs
    }

    /**
     * Events other than close, checkout and error are ignored here.
     */
    override fun handleEvent(event: Event2) {
        if (event is CloseEvent) {
            navigator.close(false)
        } else if (event is NavigateToTopUpCheckoutEvent) {
            // Opens checkout with the context built by ContentLoadedMapper from the current amount
            // and subscription.
            navigator.openTopUpCheckout(event.context)
        } else if (event is ErrorEvent) {
            super.handleEvent(event)
        }
    }

    override fun reduce(transition: ServiceProvider<TopUpWalletState, Effect2>): ReducedState<TopUpWalletState, Event2> {
        val effect = transition.provider
        val currentState = transition.owner
        val obs: ReducedState<TopUpWalletState, Event2> = when (currentState) {
            is TopUpLoadingState -> {
                if (effect is CloseEffect2) {
                    ServiceProvider.transitionTo(TopUpErrorState)
                } else {
                    transition.stay()
                }
            }
            is TopUpErrorState -> {
                if (effect is ErrorContentEffect) {
                    // A load error ends in TopUpEmptyState and also emits ErrorEvent, which
                    // handleEvent passes to the base feature.
                    ServiceProvider.transitionWithEvent(TopUpEmptyState, ErrorEvent(effect.error))
                } else {
                    if (effect is UpdateContentEffect) {
                        // New content always opens with the keyboard Opened.
                        ServiceProvider.transitionTo(Content(effect.contentData, KeyboardStatus.Opened))
                    } else {
                        if (effect is CloseEffect) {
                            transition.withPayload(CloseEvent)
                        } else {
                            transition.stay()
                        }
                    }
                }
            }
            is TopUpEmptyState -> {
                if (effect is CloseEffect) {
                    transition.withPayload(CloseEvent)
                } else {
                    transition.stay()
                }
            }
            is Content -> {
                if (effect is CloseEffect) {
                    transition.withPayload(CloseEvent)
                } else {
                    if (effect is NavigateToTopUpCheckoutEffect) {
                        transition.withPayload(NavigateToTopUpCheckoutEvent(effect.context))
                    } else {
                        // Only amount changes rebuild the data; other effects in Content either
                        // emit an event or stay.
                        if (effect is ChangeAmountEffect) {
                            val contentData = currentState.contentData
                            val amount = effect.amount
                            val validation = effect.validation
                            // Every field except the amount and its validation is copied from the
                            // current content. For example, changing "50" to "500" keeps balance
                            // and suggestions and replaces only amount and validation.
                            val wallet = TopUpWalletContent(
                                balance = contentData.balance,
                                subscriptionUuid = contentData.subscriptionUuid,
                                topUpAmount = amount,
                                topUpAmountValidation = validation,
                                suggestions = contentData.suggestions,
                                summaryTexts = contentData.summaryTexts,
                                infoMessage = contentData.infoMessage
                            )
                            // Keeps the current keyboard status instead of reopening it.
                            ServiceProvider.transitionTo(Content(wallet, currentState.keyboardStatus))
                        } else {
                            transition.stay()
                        }
                    }
                }
            }
        }
        return obs
    }

    /**
     * Blank input is Empty; bounds are inclusive, so "4" is BelowMinimum, "300" Valid, "301"
     * AboveMaximum. Input that is not a whole number, e.g. "12a", is treated as Empty; values
     * past Int range are AboveMaximum.
     */
    fun validateAmount(amount: String): Observable<Effect2> {
        // Accepted top-up amounts lie between 5 and 300.
        val validation: AmountValidation = if (amount.isBlank()) {
            AmountValidation.Empty
        } else {
            val parsedAmount = amount.toBigIntegerOrNull()
            if (parsedAmount == null) {
                AmountValidation.Empty
            } else if (parsedAmount < 5.toBigInteger()) {
                AmountValidation.BelowMinimum(0)
            } else if (parsedAmount > 300.toBigInteger()) {
                AmountValidation.AboveMaximum(0)
            } else {
                AmountValidation.Valid
            }
        }
        return Observable.just(validation)
            .map(PrefixedStateMapper(amount))
    }

    /**
     * Carries the raw amount text with its validation; Content applies both to its data.
     */
    data class ChangeAmountEffect(
        val amount: String,
        val validation: AmountValidation
    ) : Effect2

    /**
     * Carries loaded wallet data; TopUpErrorState turns it into Content.
     */
    data class UpdateContentEffect(
        val contentData: TopUpWalletContent
    ) : Effect2
}
