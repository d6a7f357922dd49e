/*
 * Drives the suspend-subscription screen as a state machine. bootstrap loads price details while
 * in SuspendAction. handleWish turns CancelWish into a close and SuspendEvent into a
 * cancelSubscription call. reduce maps each effect to a new state or event for the current state,
 * and handleEvent closes the screen or passes errors to the base class. Both loads read the
 * SubscriptionContext from presentationModel, which must be a
 * SuspendRecurringSubscriptionPresentationModel. The normal path runs SuspendAction, PlainContent,
 * PostContentLoading, then SuspendSuccessContent on success, or back to PlainContent with an
 * ErrorEvent on failure.
 */
package app.contentflow

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.startup.StateTransition as ServiceProvider
import app.zalnelin.SuspendRecurringSubscriptionContent
import app.topup.recurring.suspension.SuspendEvent
import checkout.CheckoutResult

class ContentProcessor(
	val dependencies: SuspendRecurringSubscriptionDependencies,
	val navigation: NavigatorHolder,
	disposable: CompositeDisposable
) : BaseFeature<SuspendRecurringSubscriptionState, Idle, Effect, Event>(disposable)
{

	/**
	 * Emitted first by the suspend request, to move the screen into its loading state.
	 */
	data object PostContentLoadingEffect : Effect

	data class SuspendSuccessEffect(val success: CheckoutResult.CheckoutSuccess) : Effect

	data class UpdateContentEffect(val contentData: SuspendRecurringSubscriptionContent) : Effect
	/**
	 * Raised only from SuspendSuccessContent. Unlike CloseEvent, it closes the screen with true.
	 */
	data object CloseFlowEvent : Event

	/**
	 * Effects not listed for the current state leave it unchanged through stay(). contentData is
	 * carried into PostContentLoading and back out, so after an error the same content is shown
	 * again.
	 */
	override fun reduce(c : ServiceProvider<SuspendRecurringSubscriptionState, Effect>): ReducedState<SuspendRecurringSubscriptionState, Event> =
		when(c.owner)
		{
			is SuspendAction ->
			 when (c.provider)
			 {
			  is CloseEffect ->
			   c.withPayload(CloseEvent)

			  is UpdateContentEffect ->
			   ServiceProvider.transitionTo(ContentState.PlainContent((c.provider as UpdateContentEffect).contentData))

				 else -> c.stay()
			  }

			is ContentState.PlainContent ->
				when (c.provider)
				{
					is CloseEffect ->
						c.withPayload(CloseEvent)

					is PostContentLoadingEffect ->
						ServiceProvider.transitionTo(ContentState.PostContentLoading((c.owner as ContentState.PlainContent).contentData))

					else -> c.stay()
				}

			is ContentState.PostContentLoading ->
			 when (c.provider)
			 {
			  is ErrorContentEffect ->
			   ServiceProvider.transitionWithEvent(
					ContentState.PlainContent((c.owner as ContentState.PostContentLoading).contentData),
					ErrorEvent((c.provider as ErrorContentEffect).error)
				 )

			  is SuspendSuccessEffect ->
				 ServiceProvider.transitionTo(SuspendSuccessContent((c.provider as SuspendSuccessEffect).success))

				 else ->c.stay()
			  }

			is SuspendSuccessContent ->
				when (c.provider)
				{
					is CloseEffect ->
						c.withPayload(CloseFlowEvent)

					else -> c.stay()
				}
		}

	/**
	 * startWithItem emits PostContentLoadingEffect before the call's result, so the reducer enters
	 * PostContentLoading first. Only that state acts on the success and error effects.
	 */
	override fun handleWish(currentState: SuspendRecurringSubscriptionState, wish: Idle): Observable<Effect> =
				when (wish)
				{
					is CancelWish -> Observable.just(CloseEffect)

					is SuspendEvent ->
						dependencies.cancelSubscription.observe(
								(presentationModel as SuspendRecurringSubscriptionPresentationModel).context
								)
								.map(ResultToEffectMapper())
								.startWithItem(PostContentLoadingEffect)
				}

	/**
	 * Only SuspendAction starts a load; every other state emits a single NoOpEffect.
	 */
	override fun bootstrap(state: SuspendRecurringSubscriptionState): Observable<Effect>
	{
		return when (state)
		{
			is SuspendAction ->
				dependencies.priceDetails.observe((presentationModel as SuspendRecurringSubscriptionPresentationModel).context)
						.map(ContentToEffectMapper)

			is ContentState.PlainContent,
			is ContentState.PostContentLoading,
			is SuspendSuccessContent -> Observable.just(NoOpEffect)
		}
	}

	override fun handleEvent(event: Event)
	{
		// Only ErrorEvent reaches the base handler. The close events close the screen.
		when(event)
		{
			is CloseEvent ->
				navigation.navigator.close(false)

			is CloseFlowEvent ->
				navigation.navigator.close(true)

			is ErrorEvent -> {
				super.handleEvent(event)
			}
		}
	}
}
