/*
 * Runs the BLIK code screen as a state machine over VerificationState. bootstrap and handleWish
 * turn the current state into streams of effects. reduce combines each effect with the state to
 * get the next state and an optional event, and handleEvent carries out those events through the
 * navigator. Loading starts with CloseEffect2, which moves the screen into LoadingState. From
 * there it either shows content for code entry or, when a BLIK payment is saved, goes straight to
 * validation. The mapper Function classes turn validations and checkout results from interactor
 * into effects, calling back into createCodeRequestFlow.
 */
package app.verification.state

import app.blik.BlikCodeContent
import app.blik.BlikCodeInitialData
import app.blik.BlikCodeValidation
import app.error2.ErrorInfo
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEffect2
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.Event
import app.mvi.NoOpEffect
import app.mvi.ReducedState
import app.core.Either
import app.startup.StateTransition as ServiceProvider
import app.topup2.Order
import app.verification.request.BlikRequests
import checkout.CheckoutResult
import io.reactivex.rxjava3.core.Observable

class BlikCodeViewModel(
    val interactor: OrderStateMapper,
    private val navigation: NavigationHolder,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : BaseFeature<VerificationState, CodeWish, Effect, Event>(disposable) {

    override fun handleWish(state: VerificationState, wish: CodeWish): Observable<out Effect> {
        state as VerificationState
        wish as CodeWish

        // Any wish not matched below reloads the data in LoadingFailedState and emits nothing in
        // every other state.
        return when {
            // Acts only in ContentState and re-validates the stored code. Only a Valid result
            // starts a checkout; other results emit nothing, because ContentResultMapper returns
            // never.
            wish is RefreshWish -> {
                Observable.just(state)
                    .ofType(ContentState::class.java)
                    .flatMap(ContentLoader(this), Int.MAX_VALUE)
            }

            // Acts only in ContentState. Each validation of the typed sequence becomes either a
            // code request flow (Valid) or an UpdateCodeEffect that stores the typed text.
            // maxConcurrency Int.MAX_VALUE subscribes every inner stream without limit.
            wish is TypeCodeWish -> {
                Observable.just(state)
                    .ofType(ContentState::class.java)
                    .flatMap({ content ->
                        interactor.dataSource.observe(wish.codeSequence)
                            .flatMap(CodeResultMapper(this, content, wish), Int.MAX_VALUE)
                    }, Int.MAX_VALUE)
            }

            // Emits CloseEffect unless a validation is in flight, so ValidateWish cannot close the
            // screen while in ValidatingLoadingState.
            wish is ValidateWish -> {
                Observable.just(state)
                    .filter(NonEmptyStateFilter)
                    .map(ValidatedStateMapper)
            }

            else -> when (state) {
                is LoadingFailedState -> loadCodeData(state.initialData)
                else -> Observable.empty()
            }
        }
    }

    // Loads the BLIK content; a saved BLIK payment goes straight to validation.
    private fun loadCodeData(initialData: BlikCodeInitialData): Observable<Effect> {
        // CloseEffect2 is emitted before the load result and moves InitialState or
        // LoadingFailedState into LoadingState. LoadingState is the only state whose reduce branch
        // accepts LoadedContentEffect, ValidationLoadingWithoutCodeEffect and LoadingErrorEffect.
        return interactor.cardValidator.load(initialData).flatMap({
            when (it) {
                is Either.Success -> {
                    val content = it.value
                    when {
                        content.isBlikPaymentSaved -> {
                            val request = BlikRequests.Request.LoadRequest(content.order, loading)
                            val mappedEvents = interactor.observeState(request).map(EitherToEffectMapper())

                            // ValidationLoadingWithoutCodeEffect comes first so the state is
                            // ValidatingLoadingState before any checkout result arrives.
                            mappedEvents.startWithItem(ValidationLoadingWithoutCodeEffect(content))
                        }

                        else -> Observable.just<Effect>(LoadedContentEffect(content))
                    }
                }

                is Either.Failure -> Observable.just<Effect>(LoadingErrorEffect(it.value))
            }
        }, Int.MAX_VALUE).startWithItem(CloseEffect2)
    }

    /**
     * Only InitialState and LoadingState start a load. The other states emit NoOpEffect, which
     * every reduce branch leaves unchanged through stay.
     */
    override fun bootstrap(state: VerificationState): Observable<out Effect> {
        state as VerificationState

        return when (state) {
            is InitialState -> loadCodeData(state.initialData)
            is LoadingState -> loadCodeData(state.initialData)
            is LoadingFailedState -> Observable.just(NoOpEffect)
            is ContentState -> Observable.just(NoOpEffect)
            is ValidatingLoadingState -> Observable.just(NoOpEffect)
        }
    }

    /**
     * Events other than these three do nothing. On success the success screen opens before the
     * navigator closes with true.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CheckoutSuccessEvent -> {
                navigation.navigator.openCheckoutSuccess(event.checkoutSuccessContent)
                navigation.navigator.close(true)
            }

            is CloseEvent -> {
                navigation.navigator.close(false)
            }

            is ErrorEvent -> super.handleEvent(event)
        }
    }

    /**
     * Reads the current state from owner and the effect from provider. Any effect not listed under
     * the current state falls to stay.
     */
    override fun reduce(serviceProvider: ServiceProvider<VerificationState, Effect>): ReducedState<VerificationState, Event> {
        val state = serviceProvider.owner as VerificationState
        val effect = serviceProvider.provider as Effect

        // Example: in ContentState a Valid code emits ValidationLoadingWithCodeEffect, which gives
        // ValidatingLoadingState holding that code. A CheckoutWithBlikErrorEffect then returns to
        // ContentState with the code set to "" and a non-refreshable ErrorEvent.
        // CheckoutWithoutBlikErrorEffect instead goes to LoadingFailedState with a refreshable
        // one.
        return when (state) {
            is InitialState -> when (effect) {
                is CloseEffect -> serviceProvider.withPayload(CloseEvent)
                is CloseEffect2 -> ServiceProvider.moveTo(LoadingState(state.initialData))
                else -> serviceProvider.stay()
            }

            is LoadingState -> when (effect) {
                is LoadedContentEffect -> ServiceProvider.moveTo(ContentState(state.initialData, effect.dataContent))
                is ValidationLoadingWithoutCodeEffect -> ServiceProvider.moveTo(ValidatingLoadingState(state.initialData, effect.dataContent))
                is LoadingErrorEffect -> ServiceProvider.moveToWithEvent(LoadingFailedState(state.initialData), ErrorEvent(effect.error, true))
                is CloseEffect -> serviceProvider.withPayload(CloseEvent)
                else -> serviceProvider.stay()
            }

            is LoadingFailedState -> when (effect) {
                is CloseEffect2 -> ServiceProvider.moveTo(LoadingState(state.initialData))
                is CloseEffect -> serviceProvider.withPayload(CloseEvent)
                else -> serviceProvider.stay()
            }

            is ContentState -> when (effect) {
                is ValidationLoadingWithCodeEffect -> ServiceProvider.moveTo(ValidatingLoadingState(state.initialData, BlikCodeContent.withCode(state.dataContent, effect.validCode)))
                is UpdateCodeEffect -> ServiceProvider.moveTo(ContentState(state.initialData, BlikCodeContent.withCode(state.dataContent, effect.code)))
                is CloseEffect -> serviceProvider.withPayload(CloseEvent)
                else -> serviceProvider.stay()
            }

            is ValidatingLoadingState -> when (effect) {
                is CheckoutFinishedEffect -> serviceProvider.withPayload(CheckoutSuccessEvent(effect.paymentSuccess))
                is CheckoutWithBlikErrorEffect -> ServiceProvider.moveToWithEvent(ContentState(state.initialData, BlikCodeContent.withCode(state.dataContent, "")), ErrorEvent(effect.error, false))
                is CheckoutWithoutBlikErrorEffect -> ServiceProvider.moveToWithEvent(LoadingFailedState(state.initialData), ErrorEvent(effect.error, true))
                else -> serviceProvider.stay()
            }
        }
    }

    companion object {
        /**
         * Builds the checkout stream for a validated code. ValidationLoadingWithCodeEffect comes
         * first so reduce leaves ContentState before any result, and ResultEffectMapper turns each
         * result into success or CheckoutWithBlikErrorEffect.
         */
        fun createCodeRequestFlow(
            viewModel: BlikCodeViewModel,
            valid: BlikCodeValidation.Valid,
            order: Order
        ): Observable<Effect> {
            val request = BlikRequests.Request.CodeRequest(order, viewModel.loading, valid.code)
            val mappedEvents = viewModel.interactor.observeState(request).map(ResultEffectMapper())

            return mappedEvents.startWithItem(ValidationLoadingWithCodeEffect(valid.code))
        }
    }

    data class ValidationLoadingWithCodeEffect(
        val validCode: String
    ) : Effect

    data class ValidationLoadingWithoutCodeEffect(
        val dataContent: BlikCodeContent
    ) : Effect

    data class LoadedContentEffect(
        val dataContent: BlikCodeContent
    ) : Effect

    data class LoadingErrorEffect(
        val error: ErrorInfo
    ) : Effect

    data class UpdateCodeEffect(
        val code: String
    ) : Effect

    data class CheckoutFinishedEffect(
        val paymentSuccess: CheckoutResult.CheckoutSuccess
    ) : Effect

    data class CheckoutWithBlikErrorEffect(
        val error: ErrorInfo
    ) : Effect

    data class CheckoutWithoutBlikErrorEffect(
        val error: ErrorInfo
    ) : Effect

    /**
     * isRefreshable is true after load or saved-payment failures that lead to LoadingFailedState,
     * and false after a failed code checkout.
     */
    data class ErrorEvent(
        val error: ErrorInfo,
        val isRefreshable: Boolean
    ) : Event

    data class CheckoutSuccessEvent(
        val checkoutSuccessContent: CheckoutResult.CheckoutSuccess
    ) : Event
}
