/*
 * Routes the app once at startup. Bootstrap resolves the pending deep link into effects, reduce
 * turns each effect into the event of the same name, and handleEvent makes the navigator calls.
 * Data moves one way through these steps: effect, then event, then navigation. Wishes take no part
 * in this flow.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation.ActionDeepLinkNavigation
import app.deeplink.model.DeepLinkNavigation.OneTimeTokenDeepLinkNavigation
import app.model.IndexedDeepLinkMapper
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.ReducedState
import app.startup.StateTransition
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RoutingStore(
  val useCases: RoutingUseCases,
  val navigators: NavigatorHolder,
  disposable: CompositeDisposable
) : BaseFeature<RoutingState, Unit, Effect, Event>(disposable) {

  /**
   * Unit wishes produce no effects, so all routing comes from bootstrap.
   */
  override fun handleWish(currentState: RoutingState, wish: Unit): Observable<Effect> {
    // Observable.never() also never completes, so the wish stream stays open without emitting
    // anything.
    return Observable.never()
  }

  // Resolves the pending deep link once and routes according to it
  override fun bootstrap(state: RoutingState): Observable<Effect> {
    // The source emits a single Option or an error. Because of that, the unbounded maxConcurrency
    // passed to flatMap never has more than one inner stream to run. The Option is handed to
    // IndexedDeepLinkMapper together with this store.
    return useCases.initializeDeepLinker().flatMap(
      IndexedDeepLinkMapper(this, 1),
      Int.MAX_VALUE
    )
  }

  override fun handleEvent(event: Event) {
    // Events with no branch here are ignored. Only ErrorEvent is passed to the base class
    // handling.
    when (event) {
      is LoggedInEvent
      -> navigators.navigator.openHome()
      is StartInitialOnBoardingEvent
      -> {
        val navigator = navigators.navigator
        // The stack is reset before onboarding opens. The deep link may be null here, as when
        // LoggedInEffectMapper found no pending link.
        navigator.resetStack(true)
        navigator.openOnBoarding(event.deepLinkNavigation)
      }
      is NavigateByDeepLinkEvent
      -> {
        val deepLink = event.deepLinkNavigation
        val navigator = navigators.navigator
        navigator.resetStack(true)
        // A token link only gets here after logOutIfNeeded returned Right, and it opens
        // onboarding. An action link hands only its action to the actions listener.
        when (deepLink) {
          is OneTimeTokenDeepLinkNavigation -> navigator.openOnBoarding(deepLink)
          is ActionDeepLinkNavigation -> navigators.actionsNavigator.onResult(deepLink.action)
        }
      }
      is ErrorEvent
      -> super.handleEvent(event)
    }
  }

  override fun reduce(transition: StateTransition<RoutingState, Effect>): ReducedState<RoutingState, Event> {
    // provider holds the effect. Effects not listed, including null, keep the state and emit no
    // event.
    val effect: Effect? = transition.provider
    // Payloads carry straight over. For example, ErrorContentEffect(error) becomes
    // ErrorEvent(error), and NavigateByDeepLinkEffect(link) becomes NavigateByDeepLinkEvent(link).
    return when (effect) {
      is LoggedInEffect -> transition.withPayload(LoggedInEvent)
      is StartInitialOnBoardingEffect -> transition.withPayload(StartInitialOnBoardingEvent(effect.deepLinkNavigation))
      is NavigateByDeepLinkEffect -> transition.withPayload(NavigateByDeepLinkEvent(effect.deepLinkNavigation))
      is ErrorContentEffect -> transition.withPayload(ErrorEvent(effect.error))
      else -> transition.stay()
    }
  }
}
