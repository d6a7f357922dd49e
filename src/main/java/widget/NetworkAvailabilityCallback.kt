package widget

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.refresh.WidgetRefresher
import kotlinx.coroutines.rx3.rxCompletable
import widget2.triggerWidgetUpdateIfNoCachedWidgetInfo

/**
 * Triggers a widget update whenever a network becomes available.
 */
class NetworkAvailabilityCallback(
    val context: Context,
    private val widgetInjector: WidgetRefresher
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Each available network starts one update on the execution thread. The subscription is
        // dropped, so nothing here can cancel it.
        rxCompletable { triggerWidgetUpdateIfNoCachedWidgetInfo(widgetInjector) }
            .subscribeOn(widgetInjector.repositoryProvider.executionThread.scheduler())
            .observeOn(widgetInjector.repositoryProvider.postThread.scheduler())
            .toObservable<Unit>()
            .subscribe()
    }

}
