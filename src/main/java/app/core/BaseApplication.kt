/*
 * Abstract application holding two lazily built components; onCreate installs a DefaultHandler in
 * Hooks, and subclasses provide createDatabase.
 */
package app.core

import android.app.Application
import app.host.WidgetProviderMapper
import hooks.Hooks

abstract class BaseApplication : Application() {
    val firstComponent: Lazy<Any?> = lazy(LazyFactory(0, this))

    /**
     * Its factory reads firstComponent, so the first access here also builds that one.
     */
    val secondComponent: Lazy<Any?> = lazy(ComponentFactory(0, this))

    abstract fun createDatabase(): WidgetProviderMapper

    override fun onCreate() {
        super.onCreate()
        Hooks.handler = DefaultHandler(0)
    }

    companion object {
        /** Read by LazyFactory before it builds the application dependencies. */
        const val DEFAULT_INDEX = 0
    }
}
