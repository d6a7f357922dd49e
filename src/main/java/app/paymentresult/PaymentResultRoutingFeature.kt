package app.paymentresult

import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.Event
import app.mvi.GiveTake
import app.paymentfinish.PaymentFinishRedirection
import app.transition.HandleEffect

class PaymentResultRoutingFeature(
    private val useCases: PaymentResultRoutingUseCases,
    private val routing: PaymentResultRouting,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<NoContext, Event, Effect, Unit>(disposable) {

  data class RedirectEvent(
      val paymentFinishRedirection: PaymentFinishRedirection
  ) : Event

  data class RedirectEffect(
      val paymentFinishRedirection: PaymentFinishRedirection
  ) : Effect

  /**
   * Each redirection from the use case is mapped to one RedirectEffect.
   */
  override fun observeState(state: NoContext): io.reactivex.rxjava3.core.Observable<out Effect> {
    return useCases.getPaymentFinishRedirection().k(ToEffectMapper)
  }

  override fun handleEvent(event: Event) {
    when (event) {
      is RedirectEvent -> {
        routing.show(event.paymentFinishRedirection)
        // Runs after show, so the navigator is re-enabled only once the redirect has been opened.
        routing.dispose()
      }
    }
  }

  override fun handleWish(
      currentState: NoContext,
      wish: Unit
  ): io.reactivex.rxjava3.core.Observable<Event> {
    // Wishes never produce events here
    return io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty.INSTANCE as io.reactivex.rxjava3.core.Observable<Event>
  }

  /**
   * A RedirectEffect becomes a RedirectEvent and the state stays NoContext; any other effect
   * leaves the state unchanged.
   */
  override fun HandleEffect.reduce(): GiveTake<NoContext, Event> {
    return when (val effect = effect()) {
      is RedirectEffect -> transition(NoContext, RedirectEvent(effect.paymentFinishRedirection))
      else -> stay()
    }
  }


}
