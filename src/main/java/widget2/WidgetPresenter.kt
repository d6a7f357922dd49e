package widget2

import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.NoOpEffect
import app.mvi.ReducerResult
import app.network.api.PreferencesApi
import app.network.api.SessionApi
import app.mvi.ReducedState
import app.widget2.WidgetContent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Loads the content of the app widgets.
 */
internal class WidgetPresenter(
        private val useCases: WidgetUseCases,
        disposable:Disposable?
) : BaseFeature<WidgetState, WidgetWish, Nothing>(disposable) {

    override fun reduce(state: ReducedState<WidgetState>): ReducerResult<WidgetState> {
        val effect = state.effect
        // The whole content list is replaced, not merged; every other effect keeps the current
        // state.
        return if (effect is UpdateContentEffect) ReducedState.newState(Content(effect.widgetsContent))
        else state.unchanged()
    }

    // This presenter has no events.
    override fun dispatchEvent(event: Nothing) {
    }

    /**
     * Emits no content, so the state stays as given until the first load finishes.
     */
    override fun onCreate(state: WidgetState): Observable<Effect> = Observable.just(NoOpEffect)

    override fun wishToEffect(
            state: WidgetState,
            wish: WidgetWish
    ): Observable<Effect> = when (wish) {
        is RefreshWidgetsWish -> rxCompletable { useCases.refreshWidgets.refresh() }
                .toObservable<Unit>()
                .map(ResultToEffect)
        is ClockTickWish -> fetchWidgets(widgetIds = listOf(wish.widgetId), update = false)
        is UpdateWidgetsWish -> fetchWidgets(widgetIds = wish.widgetIds, update = true)
        is DeleteWidgetsWish -> deleteData(wish.widgetIds)
    }

    /**
     * Deletes the stored settings of the given widgets.
     */
    private fun deleteData(widgetIds: List<Int>) = rxCompletable {
                (useCases.widgetSettings.preferencesApi as PreferencesApi).savePreferences(widgetIds)
            }
            .subscribeOn(useCases.schedulers.executionThread())
            .observeOn(useCases.schedulers.postThread())
            .toObservable<Unit>()
            .map(CompletionToEffect)

    /**
     * Loads the content of the given widgets, depending on whether a session is active.
     */
    private fun fetchWidgets(widgetIds: List<Int>, update: Boolean): Observable<Effect> {
        // The session is checked once, when the wish arrives, not again for later emissions.
        val loadWidgetsContent = useCases.loadWidgetsContent
        val widgetsContent: Flow<List<WidgetContent>> =
                when ((loadWidgetsContent.session.sessionApi as SessionApi).isSessionActive()) {
                    true -> loadWidgetsContent.loggedInContent(update, widgetIds)
                    // The update flag is dropped here; logged-out content takes only the ids.
                    false -> loadWidgetsContent.loggedOutContent(widgetIds)
                }

        // Each list the flow emits becomes one UpdateContentEffect and replaces the state.
        return widgetsContent.asObservable()
                .subscribeOn(useCases.schedulers.executionThread())
                .observeOn(useCases.schedulers.postThread())
                .map(ContentListToEffect)
    }

    // region Effects ///////////////////////////////////////////////////////////////////////////////

    /**
     * Updates the content state of the widgets.
     */
    data class UpdateContentEffect(val widgetsContent: List<WidgetContent>) : Effect

    // endregion
}
