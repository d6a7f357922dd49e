/*
 * Runs the invoice preview screen as a state machine over Initial, Loading and Content. bootstrap
 * starts the download for Initial or Loading, and getContent emits LoadingEffect and then a
 * content or error effect. reduce checks each effect against the current state and returns either
 * a new state or an event to emit. handleEvent turns those events into navigator calls. handleWish
 * maps the user's back and share wishes to effects, which then go through reduce like any other
 * effect.
 */
package app.invoices.preview

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import invoice.share.InvoicePreviewContent
import app.core.Either
import kotlinx.coroutines.rx3.rxSingle
import invoices.Invoice
import app.mvi.BaseFeature
import app.mvi.CloseEffect
import app.mvi.CloseEvent
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.LoadingEffect
import app.mvi.NoOpEffect
import app.mvi.ReducedState as TransitionDecision
import app.startup.StateTransition as Transition
import usecases.InvoicePreviewUseCases
import java.io.File

class InvoicePreviewViewModel(
    private val dependencies: InvoicePreviewUseCases,
    private val navigator: InvoicePreviewNavigator,
    disposables: CompositeDisposable,
) :
    BaseFeature<InvoicePreviewState, InvoicePreviewWish, Effect, Event>(disposables) {

    /**
     * Built only from Content state; chooserTitle may be null there.
     */
    data class ShareFileEvent(
        val file: File,
        val chooserTitle: String?,
        val shareSubject: String,
    ) : Event

    data object ShareFileEffect : Effect

    data class UpdateContentEffect(val dataContent: InvoicePreviewContent) : Effect

    override fun handleEvent(event: Event) {
        when (event) {
            is ShareFileEvent -> {
                // A null chooser title is passed on as an empty string.
                navigator.navigator.openFile(event.file, event.shareSubject, event.chooserTitle.orEmpty())
            }

            is CloseEvent -> {
                navigator.navigator.close(true)
            }

            is ErrorEvent -> super.handleEvent(event)
        }
    }

    override fun reduce(
        transition: Transition<InvoicePreviewState, Effect>,
    ): TransitionDecision<InvoicePreviewState, Event> {
        // The current state decides which effects matter; any effect not listed for that state
        // returns stay(), so it is ignored.
        when (val state = transition.owner) {
            is Initial -> {
                // Only LoadingEffect leaves Initial, moving to Loading with the same invoice.
                return when (transition.provider) {
                    is LoadingEffect -> Transition.transitionTo(Loading(state.invoice))
                    else -> transition.stay()
                }
            }

            is Loading -> {
                // Loading handles the download outcome: content moves the screen to Content, and
                // an error is emitted as an ErrorEvent.
                return when (val effect = transition.provider) {
                    is CloseEffect -> transition.withPayload(CloseEvent)
                    is UpdateContentEffect -> Transition.transitionTo(Content(effect.dataContent))
                    is ErrorContentEffect -> transition.withPayload(ErrorEvent(effect.error))
                    else -> transition.stay()
                }
            }

            is Content -> {
                // Sharing is handled only here because only Content holds the file; a
                // ShareFileEffect in Initial or Loading is ignored.
                return when (transition.provider) {
                    is CloseEffect -> transition.withPayload(CloseEvent)
                    is ShareFileEffect -> transition.withPayload(
                        ShareFileEvent(
                            state.dataContent.file,
                            chooserTitle = state.dataContent.chooserTitle,
                            shareSubject = state.dataContent.shareSubject,
                        ),
                    )

                    else -> transition.stay()
                }
            }
        }
    }

    /**
     * Wishes produce effects and never change state directly; reduce decides what each effect
     * does.
     */
    override fun handleWish(
        state: InvoicePreviewState,
        wish: InvoicePreviewWish,
    ): Observable<Effect> =
        when (wish) {
            is BackEvent -> Observable.just(CloseEffect)
            is ShareEvent -> Observable.just(ShareFileEffect)
        }

    /**
     * Content already has its data, so it emits only NoOpEffect. Loading downloads again, just
     * like Initial.
     */
    override fun bootstrap(state: InvoicePreviewState): Observable<Effect> {
        return when (state) {
            is Initial -> getContent(state.invoice)
            is Loading -> getContent(state.invoice)
            is Content -> Observable.just(NoOpEffect)
        }
    }

    // Emits the loading effect first, then the downloaded content or its error.
    fun getContent(pdf: Invoice): Observable<Effect> {
        // concat keeps the order. LoadingEffect moves Initial to Loading before the result
        // arrives; without it, reduce would ignore an UpdateContentEffect that arrived in Initial.
        return Observable.concat(
            Observable.just(LoadingEffect),
            rxSingle { dependencies.downloadUseCase.download(pdf) }
                .subscribeOn(dependencies.dispatcher.io()).observeOn(dependencies.dispatcher.main())
                .toObservable().map<Effect> {
                // Success becomes UpdateContentEffect and failure becomes ErrorContentEffect, so
                // reduce sees exactly one result effect per download.
                when (it) {
                    is Either.Success -> UpdateContentEffect(it.value)
                    is Either.Failure -> ErrorContentEffect(it.error)
                }
            },
        )
    }
}
