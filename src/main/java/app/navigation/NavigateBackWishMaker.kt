package app.navigation

import app.mvi.Effect
import app.mvi.Event
import app.mvi.NavigateBackEvent
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Answers a screen's navigate-back wish with the one event that takes the user back.
 */
class NavigateBackWishMaker {
    fun make(wish: Any): Flow<Ior<Event, Effect>> = flowOf(Ior.Left(NavigateBackEvent))
}
