/*
 * Drives the notifications-settings screen as an MVI feature. Wishes and bootstrap produce effect
 * streams, reduce combines each effect with the current state into a new state or an event, and
 * handleEvent acts on events. From Initial or Loading, bootstrap fetches the device config and
 * reports Loaded or an error. Toggling push shows the new flag first, then registers or
 * unregisters the device and reports only failures.
 */
package profile.notifications

import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.navigation4.AppNavigator as PushSettings
import app.core.Either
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
import app.startup.StateTransition as ServiceProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

internal class NotificationsSettingsViewModel(
    val useCases: NotificationsSettingsUseCases,
    private val pushSettings: PushSettings,
    disposable: CompositeDisposable,
) : BaseFeature<NotificationsSettingsState, NotificationsSettingsWish, Effect, Event>(disposable) {
    /**
     * Each toggle emits the new flag at once, and concat subscribes to the use case only after
     * that first item. A failed call yields an ErrorContentEffect. It does not undo the flag,
     * because reduce in Loaded keeps the state and only raises an ErrorEvent.
     */
    override fun handleWish(
        currentState: NotificationsSettingsState,
        wish: NotificationsSettingsWish
    ): Observable<Effect> = when (wish) {
        is CloseWish -> Observable.just(CloseEffect)

        is ActivatePushWish -> Observable.concat(
            Observable.just(UpdateContentEffect(isPushServiceActive = true)),
            rxSingle { useCases.registerDevice.execute() }
                .wrap(useCases.dispatcher)
                .toObservable()
                .flatMap(EitherToObservableMapper)
                .map(WrapAsEffectMapper)
        )

        is DeactivatePushWish -> Observable.concat(
            Observable.just(UpdateContentEffect(isPushServiceActive = false)),
            rxSingle { useCases.unregisterDevice.execute() }
                .toObservable()
                .flatMap(EitherToObservableMapperAlt)
                .map(WrapAsEffectMapperAlt)
        )
    }

    /**
     * A Loaded state needs no fetch and yields NoOpEffect. Otherwise startWithItem emits
     * CloseEffect2 first, so reduce moves Initial to Loading before the result arrives. A success
     * becomes Loaded(true) only when its value equals true, and any other value gives false.
     */
    override fun bootstrap(state: NotificationsSettingsState): Observable<Effect> {
        return when (state) {
            is Loaded -> Observable.just(NoOpEffect)
            is Initial, is Loading -> {
                // The cast to Failure relies on Either having only Success and Failure cases,
                // which the exhaustive when in the mappers also assumes.
                rxSingle { useCases.deviceConfigProvider.fetchConfig() }
                    .wrap(useCases.dispatcher)
                    .toObservable()
                    .map<Effect> { deviceConfig ->
                        return@map if (deviceConfig is Either.Success) UpdateContentEffect(deviceConfig.value == true) else ErrorContentEffect((deviceConfig as Either.Failure).error)
                    }
                    .startWithItem(CloseEffect2)
            }
        }
    }

    /**
     * CloseEvent closes the screen through pushSettings with true, ErrorEvent goes to the base
     * handling, and other events are ignored.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is CloseEvent -> pushSettings.close(true)
            is ErrorEvent -> super.handleEvent(event)
        }
    }

    /**
     * Matches on the owner state first, then on the effect. For example, in Loading an
     * ErrorContentEffect returns to Initial with an ErrorEvent, and bootstrap treats Initial as
     * needing a fetch. In Loaded the same effect only raises the event. Effects that match no
     * case, such as NoOpEffect, keep the state.
     */
    override fun reduce(
        serviceProvider: ServiceProvider<NotificationsSettingsState, Effect>
    ): ReducedState<NotificationsSettingsState, Event> {
        // Initial reacts only to CloseEffect2 and CloseEffect, so an UpdateContentEffect from a
        // toggle arriving there is ignored.
        return when (serviceProvider.owner) {
            is Initial -> when (serviceProvider.provider) {
                is CloseEffect2 -> ServiceProvider.transitionTo(Loading)
                is CloseEffect -> serviceProvider.withPayload(CloseEvent)
                else -> serviceProvider.stay()
            }
            is Loading -> when (val effect = serviceProvider.provider) {
                is CloseEffect -> serviceProvider.withPayload(CloseEvent)

                is UpdateContentEffect -> ServiceProvider.transitionTo(
                    Loaded(effect.isPushServiceActive)
                )
                is ErrorContentEffect -> ServiceProvider.transitionWithEvent(
                    Initial, ErrorEvent(effect.error)
                )

                else -> serviceProvider.stay()
            }
            is Loaded -> when (val effect = serviceProvider.provider) {
                is CloseEffect -> serviceProvider.withPayload(CloseEvent)

                is UpdateContentEffect -> ServiceProvider.transitionTo(
                    Loaded(effect.isPushServiceActive)
                )
                is ErrorContentEffect -> serviceProvider.withPayload(ErrorEvent(effect.error))

                else -> serviceProvider.stay()
            }
        }
    }

    /**
     * Private to this class, so only handleWish and bootstrap create it and only reduce reads it.
     */
    private data class UpdateContentEffect(
        val isPushServiceActive: Boolean
    ) : Effect
}
