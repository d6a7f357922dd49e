/*
 * Builds components or records analytics events, choosing the branch from an int type tag and
 * casting one dependency to match. get returns a ContextDataSource for type 4, the loaded config
 * for type 6 and a NetworkRepository for any other tag. handleEvent records an overview, details
 * or settings event for types 1, 2 and any other tag. createComponent ignores the tag and builds
 * an install-status registry from the Context inside a module.
 */
package app.services

import app.analytics.AnalyticsEvent
import android.content.Context
import android.content.IntentFilter
import appmodule.AppComponent
import config.ConfigSource
import core.ComponentProvider
import core.TaggedLogger
import data.ContextDataSource
import data.NetworkServiceProvider
import details.DetailsViewModel
import di.Factory
import events.EventListener
import helpers.StateHelpers
import network.NetworkService
import overview.OverviewViewModel
import repository.NetworkRepository
import settings.SettingsViewModel
import tasks.DeferredTask

class ServiceFactory : ComponentProvider, EventListener, Factory {

    @JvmField
    val type: Int

    @JvmField
    val dependency: Any?

    constructor() {
        // Type 5 matches no branch, so get and handleEvent take their else cases.
        type = 5
        val holder = TaskHolder()
        holder.task = DeferredTask()
        dependency = holder
    }

    constructor(type: Int, dependency: Any?) {
        this.type = type
        this.dependency = dependency
    }

    constructor(module: StateHelpers, dependency: AppComponent.ConfigSourceProvider) {
        type = 6
        this.dependency = dependency
    }

    override fun createComponent(): Any? {
        val context = ((dependency as ContextModule).holder as SessionProvider).delegate as Context
        // The registry is tagged for logging and filtered on the Play Core install-status action.
        return InstallStatusRegistry(
            TaggedLogger("AppUpdateListenerRegistry"),
            IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"),
            context,
        )
    }

    override fun get(): Any? {
        return when (type) {
            4 -> {
                val context = (dependency as AppComponent.ContextProvider).get() as Context
                ContextDataSource(context)
            }
            // Calls load on each get and returns its result rather than the ConfigSource.
            6 -> ((dependency as AppComponent.ConfigSourceProvider).get() as ConfigSource).load()
            else -> {
                val service = (dependency as NetworkServiceProvider).get() as NetworkService
                NetworkRepository(service)
            }
        }
    }

    override fun handleEvent(event: Any?) {
        // The event argument is never read; only the tag picks which event is tracked.
        when (type) {
            1 -> {
                val tracker = (dependency as OverviewViewModel).tracker
                tracker.track(AnalyticsEvent.OverviewEvent())
            }
            2 -> {
                val tracker = (dependency as DetailsViewModel).tracker
                tracker.track(AnalyticsEvent.DetailsEvent())
            }
            else -> {
                val tracker = (dependency as SettingsViewModel).tracker
                tracker.track(AnalyticsEvent.SettingsEvent())
            }
        }
    }
}
