package app.config

import app.theme.SingletonProviderFactory
import dagger.internal.Factory
import environment.EnvironmentConfig
import javax.inject.Provider

/**
 * Provides the push notification app id of the current environment, which the application hands
 * to OneSignal.
 */
class AppIdFactory(
    private val module: SingletonProviderFactory,
    private val environment: Provider<EnvironmentConfig>,
) : Factory<String> {
    override fun get(): String = environment.get().getPushNotificationAppId()
}
