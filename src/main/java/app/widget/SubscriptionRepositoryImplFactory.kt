/*
 * Builds a new SubscriptionRepositoryImpl on each get() call from three injected providers.
 */
package app.widget

import app.data.SubscriptionRepositoryImpl
import app.di.Factory
import app.services.SessionProvider
import app.analytics.PackagesFactory
import app.di3.SdkComponent

class SubscriptionRepositoryImplFactory(
    private val contentProvider: SdkComponent.ProfileProvider,
    private val widgetProvider: SessionProvider,
    private val settingsProvider: PackagesFactory,
) : Factory<SubscriptionRepositoryImpl> {
    /**
     * Each provider's get() runs again on every call; contentProvider feeds getSubscription,
     * widgetProvider getWidget and settingsProvider getDashboard.
     */
    override fun get(): SubscriptionRepositoryImpl = SubscriptionRepositoryImpl(
        getSubscription = contentProvider.get(),
        getWidget = widgetProvider.get(),
        getDashboard = settingsProvider.get(),
    )
}
