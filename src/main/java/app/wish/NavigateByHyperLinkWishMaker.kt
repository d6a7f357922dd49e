package app.wish

import app.mvi.Effect
import app.mvi.Event
import app.mvi.HasHyperLink
import app.mvi.NavigateByUrlEvent
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Answers a tapped hyperlink with the one event that opens its address.
 */
class NavigateByHyperLinkWishMaker {
    fun produceEffects(wish: HasHyperLink): Flow<Ior<Event, Effect>> = flowOf(Ior.Left(NavigateByUrlEvent(wish.link.url)))
}
