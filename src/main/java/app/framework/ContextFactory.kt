package app.framework

import android.app.Application
import app.theme.SingletonProviderFactory
import dagger.internal.Factory

/**
 * Provides the Application that the application module holds; the application component serves it
 * both as the Context and as the Application.
 */
class ContextFactory(private val module: SingletonProviderFactory) : Factory<Application> {
    override fun get(): Application = module.delegate as Application
}
