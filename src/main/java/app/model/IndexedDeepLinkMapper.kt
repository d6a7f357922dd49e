package app.model

import app.deeplink.model.DeepLinkNavigation
import app.mvi.Effect
import app.routing.NavigationResultMapper
import app.routing.RoutingStore
import arrow.core.Option
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Routes the resolved deep link (kind 1, RoutingStore): the link, or its absence, decides the
 * routing effects.
 */
class IndexedDeepLinkMapper(
    private val store: RoutingStore,
    private val kind: Int
) : Function<Option<DeepLinkNavigation>, Observable<Effect>> {
    override fun apply(result: Option<DeepLinkNavigation>): Observable<Effect> =
        NavigationResultMapper(result, store).apply(Unit)
}
