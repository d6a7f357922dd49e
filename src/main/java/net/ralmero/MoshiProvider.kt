/*
 * Wraps the injected Moshi instance in a Retrofit converter factory, creating a new factory on
 * every get() call.
 */
package net.ralmero

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

class MoshiProvider(
    module: TlsProviders,
    private val moshiProvider: Provider<Moshi>,
) : Factory<Converter.Factory> {
    override fun get(): Converter.Factory = MoshiConverterFactory.create(moshiProvider.get())
}
