/*
 * Runs deepLinker.initialize() on the io scheduler and delivers its single Option, or an error, on
 * the main scheduler.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import arrow.core.Option
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

fun RoutingUseCases.initializeDeepLinker(): Observable<Option<DeepLinkNavigation>> {
  return rxSingle { deepLinker.initialize() }
    .subscribeOn(schedulers.io())
    .observeOn(schedulers.main())
    .toObservable()
}
