/*
 * Turns widget wishes into Rx streams of effects and folds those effects into widget state.
 * handleWish routes each wish. A manual refresh and a deletion run a suspend call wrapped as a
 * Completable. Option changes and update requests load content through fetchWidgets. Loaded
 * content arrives as UpdateContentEffect, which reduce turns into a Content state, and every other
 * effect keeps the current state. Deletion and content loading subscribe on the execution
 * scheduler and deliver on the post scheduler.
 */
package widget2

import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.NoOpEffect
import app.network.api.PreferencesApi
import app.network.api.SessionApi
import app.mvi.ReducedState
import app.startup.StateTransition
import app.widget.usecases.WidgetUseCases
import app.widget2.WidgetContent
import app.widget4.WidgetSettings.WidgetSettingsEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxCompletable

/**
 * Loads the content of the app widgets.
 */
class WidgetPresenter(
        private val useCases: WidgetUseCases,
        disposable: CompositeDisposable
) : BaseFeature<WidgetState, WidgetWish, Effect, Nothing>(disposable) {

    /**
     * Only an UpdateContentEffect changes state, replacing it with Content built from its list. A
     * NoOpEffect, for example, leaves the state as it was.
     */
    override fun reduce(state: StateTransition<WidgetState, Effect>): ReducedState<WidgetState, Nothing> {
        val effect = state.provider
        return if (effect is UpdateContentEffect) StateTransition.transitionTo(Content(effect.widgetsContent))
        else state.stay()
    }

    // This presenter has no events.
    override fun handleEvent(event: Nothing) {
    }

    /**
     * Startup emits a single NoOpEffect, which reduce leaves as the current state.
     */
    override fun bootstrap(state: WidgetState): Observable<Effect> = Observable.just(NoOpEffect)

    /**
     * An options change reloads just that one widget with update false. Wishes not listed here
     * give an empty stream, so the state stays.
     */
    override fun handleWish(
            state: WidgetState,
            wish: WidgetWish
    ): Observable<Effect> = when (wish) {
        is ManualRefreshWish -> rxCompletable { useCases.refreshWidgets.refresh() }
                .toObservable<Unit>()
                .map(ResultToEffect)
        is AppWidgetOptionsChangedWish -> fetchWidgets(widgetIds = listOf(wish.widgetId), update = false)
        is UpdateWidgetsWish -> fetchWidgets(widgetIds = wish.widgetIds, update = true)
        is DeleteWidgetsWish -> deleteData(wish.widgetIds)
        else -> Observable.empty()
    }

    /**
     * Deletes the stored settings of the given widgets.
     */
    private fun deleteData(widgetIds: List<Int>) = rxCompletable {
                // The ids are passed to reorderItems as an IntArray, and only results of type
                // WidgetSettingsEntity are handed to savePreferences.
                val preferencesApi: PreferencesApi = useCases.widgetSettings
                // savePreferences deletes the given widgets' stored rows; widgets never configured
                // have none.
                preferencesApi.savePreferences(preferencesApi.reorderItems(widgetIds.toIntArray()).filterIsInstance<WidgetSettingsEntity>())
            }
            .subscribeOn(useCases.schedulers.executionThread.scheduler())
            .observeOn(useCases.schedulers.postThread.scheduler())
            .toObservable<Unit>()
            .map(CompletionToEffect)

    /**
     * Loads the content of the given widgets, depending on whether a session is active.
     */
    private fun fetchWidgets(widgetIds: List<Int>, update: Boolean): Observable<Effect> {
        // The session check runs when fetchWidgets is called, not on subscription. A session that
        // starts or ends later is therefore not seen by this stream.
        val loadWidgetsContent = useCases.loadWidgetsContent
        val widgetsContent: Flow<List<WidgetContent>> =
                when ((loadWidgetsContent.session.sessionApi as SessionApi).isSessionActive()) {
                    true -> loadWidgetsContent.loggedInContent(update, widgetIds)
                    false -> loadWidgetsContent.loggedOutContent(widgetIds)
                }

        // Each list the Flow emits becomes one UpdateContentEffect. Two emissions, for example,
        // give two successive Content states.
        return widgetsContent.asObservable()
                .subscribeOn(useCases.schedulers.executionThread.scheduler())
                .observeOn(useCases.schedulers.postThread.scheduler())
                .map(ContentListToEffect)
    }

    // region Effects ///////////////////////////////////////////////////////////////////////////////

    /**
     * Updates the content state of the widgets.
     */
    data class UpdateContentEffect(val widgetsContent: List<WidgetContent>) : Effect

    // endregion
}
