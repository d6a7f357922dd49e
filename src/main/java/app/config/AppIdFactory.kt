package app.config

import android.app.Application
import dagger.internal.Factory
import environment.EnvironmentConfig
import javax.inject.Provider

/**
 * Provides the push notification app id of the current environment, which the application hands
 * to OneSignal.
 */
class AppIdFactory(
    private val module: Application,
    private val environment: Provider<EnvironmentConfig>,
) : Factory<String> {
    override fun get(): String = environment.get().getPushNotificationAppId()
}
