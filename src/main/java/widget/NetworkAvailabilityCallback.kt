package widget

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import injection.WidgetInjector
import rxinterop.suspendToSingle
import widget2.TriggerWidgetUpdateSuspend

/**
 * Triggers a widget update whenever a network becomes available.
 */
class NetworkAvailabilityCallback(
    val context: Context,
    private val widgetInjector: WidgetInjector
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // Each available network starts one update on the post thread. The subscription is
        // dropped, so nothing here can cancel it.
        suspendToSingle(TriggerWidgetUpdateSuspend(widgetInjector, null))
            .subscribeOn(widgetInjector.repositoryProvider.postThreadProvider.postThread)
            .observeOn(widgetInjector.repositoryProvider.executionThreadProvider.executionThread)
            .toObservable()
            .subscribe()
    }

}
