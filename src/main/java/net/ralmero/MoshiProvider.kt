package net.ralmero

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.converter.moshi.MoshiConverterFactory

class MoshiProvider(
    module: TlsProviders,
    private val moshiProvider: Provider<Moshi>,
) : Factory<MoshiConverterFactory> {
    /**
     * Each call wraps the injected Moshi in a new factory; its adapters decide the JSON mapping.
     */
    override fun get(): MoshiConverterFactory = MoshiConverterFactory.create(moshiProvider.get())
}
