package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compose.collectViewEvents
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/**
 * A screen's one-off events as compose state: the last event with a trigger that grows with each
 * one, so an equal event emitted again is handled again; null until the first.
 */
object ViewStateCollector {

    /** From a view model's event flow, collected while the caller stays in the composition. */
    @JvmStatic
    @Composable
    fun <T> collect(flow: Flow<T>): State<EventTriggerPair<T>?> = collectViewEvents(flow)

    /** From a presenter's event stream, subscribed while the caller stays in the composition. */
    @JvmStatic
    @Composable
    fun <T : Any> collectEvents(events: Observable<T>): EventTriggerPair<T>? = events.subscribeAsEventState()
}
