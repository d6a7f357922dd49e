package app.keys

import android.content.Context
import app.useragent.DeviceInfoProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides the language the API requests are made in: the device's, as DeviceInfoProvider reads
 * it for the context.
 */
class LanguageProvider(
    private val module: Any,
    private val context: Provider<Context>,
    private val kind: Int,
) : Factory<String> {
    override fun get(): String = DeviceInfoProvider(context.get()).language
}
