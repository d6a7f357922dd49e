/*
 * Runs a one-shot redirect after a payment finishes. bootstrap fetches the redirection from the
 * use cases and maps each value to a RedirectEffect. reduce turns that effect into a RedirectEvent
 * and keeps NoContext as the state. handleEvent then shows the redirect before disposing the
 * routing screen. Wishes yield no effects, so every redirect starts in bootstrap.
 */
package app.paymentresult

import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.Event
import app.mvi.ReducedState
import app.paymentfinish.PaymentFinishRedirection
import app.startup.StateTransition

class PaymentResultRoutingFeature(
    private val useCases: PaymentResultRoutingUseCases,
    private val routing: PaymentResultRouting,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<NoContext, Unit, Effect, Event>(disposable) {

  data class RedirectEvent(
      val paymentFinishRedirection: PaymentFinishRedirection
  ) : Event

  data class RedirectEffect(
      val paymentFinishRedirection: PaymentFinishRedirection
  ) : Effect

  override fun bootstrap(state: NoContext): io.reactivex.rxjava3.core.Observable<out Effect> {
    // Each redirection the use case emits becomes one RedirectEffect via ToEffectMapper; if
    // nothing is emitted, no redirect happens.
    return useCases.getPaymentFinishRedirection().map(ToEffectMapper)
  }

  override fun handleEvent(event: Event) {
    when (event) {
      is RedirectEvent -> {
        routing.show(event.paymentFinishRedirection)
        // Runs after show, so the routing screen closes only once the redirect has been opened.
        routing.dispose()
      }
    }
  }

  /**
   * Returns the shared empty observable cast to Effect, so any wish completes at once with no
   * effects.
   */
  override fun handleWish(
      currentState: NoContext,
      wish: Unit
  ): io.reactivex.rxjava3.core.Observable<Effect> {
    // Wishes never produce effects here
    return io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.rxjava3.core.Observable<Effect>
  }

  override fun reduce(transition: StateTransition<NoContext, Effect>): ReducedState<NoContext, Event> {
    // Only RedirectEffect emits an event; any other effect leaves the state unchanged with no
    // event.
    return when (val effect = transition.provider) {
      is RedirectEffect -> StateTransition.transitionWithEvent(NoContext.INSTANCE, RedirectEvent(effect.paymentFinishRedirection))
      else -> transition.stay()
    }
  }


}
