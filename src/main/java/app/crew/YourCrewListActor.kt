/*
 * Drives the crew list screen as an MVI feature. bootstrap starts a load from Loading or
 * Refreshing, handleWish turns a participant selection into CloseEffect, and reduce maps each
 * effect against the current state to a new state or an event. A load emits CloseEffect2 before
 * its result, which moves Loading to Refreshing. From Refreshing, a later UpdateContentEffect
 * becomes Content and an ErrorContentEffect becomes an ErrorEvent. handleEvent then closes the
 * navigator on CloseEvent and passes errors to the base class.
 */
package app.crew

import app.gservices.Tracker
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
import app.rx.applySchedulers
import app.rx.toObservable
import app.startup.StateTransition as DataProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

class YourCrewListActor(
    private val useCases: YourCrewListUseCases,
    private val tracker: Tracker,
    disposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) :
    BaseFeature<YourCrewListState, Wish, Effect, Event>(disposable) {

    /**
     * This is the only wish, and it closes the screen only from Refreshing or Content, because
     * Loading stays put on CloseEffect.
     */
    override fun handleWish(state: YourCrewListState, wish: Wish): Observable<Effect> =
        when (wish) {
            is SelectParticipantEffect -> Observable.just<Effect>(CloseEffect)
        }

    /**
     * Content already has its list, so it emits NoOpEffect instead of loading again.
     */
    override fun bootstrap(state: YourCrewListState): Observable<Effect> =
        when (state) {
            is Loading, is Refreshing -> loadContent()
            is Content -> Observable.just<Effect>(NoOpEffect)
        }

    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> {
                tracker.navigator.close(true)
            }
            is ErrorEvent -> {
                super.handleEvent(event)
            }
        }
    }

    override fun reduce(provider: DataProvider<YourCrewListState, Effect>): ReducedState<YourCrewListState, Event> =
        when (provider.owner) {
            is Loading -> {
                // Loading ignores every effect except CloseEffect2, so neither a close request nor
                // a list result changes it.
                when (provider.provider) {
                    is CloseEffect2 -> DataProvider.transitionTo(Refreshing)
                    else -> provider.stay()
                }
            }
            is Refreshing -> {
                // Only this state accepts the request result; any other effect leaves it
                // unchanged.
                when (val effect = provider.provider) {
                    is CloseEffect -> {
                        provider.withPayload(CloseEvent)
                    }
                    is UpdateContentEffect -> {
                        DataProvider.transitionTo(Content(effect.crewList))
                    }
                    is ErrorContentEffect -> {
                        provider.withPayload(ErrorEvent(effect.error))
                    }
                    else -> {
                        provider.stay()
                    }
                }
            }
            is Content -> {
                when (provider.provider) {
                    is CloseEffect -> provider.withPayload(CloseEvent)
                    else -> provider.stay()
                }
            }
        }

    // Emits CloseEffect2 first, then the mapped result of the crew list request.
    fun loadContent(): Observable<Effect> {
        val schedulers = useCases.schedulers
        // rxSingle runs the suspend load afresh on each subscription.
        val single = rxSingle { getContent(useCases) }
        return toObservable(schedulers, applySchedulers(schedulers, single), "toObservable(...)")
            .map(ContentEffectMapper())
            .startWithItem(CloseEffect2)
    }
}
