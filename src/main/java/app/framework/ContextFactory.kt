package app.framework

import android.app.Application
import dagger.internal.Factory

/**
 * Provides the Application that the application module holds; the application component serves it
 * both as the Context and as the Application.
 */
class ContextFactory(private val module: Application) : Factory<Application> {
    override fun get(): Application = module
}
