package bits

import com.squareup.moshi.Moshi
import dagger.internal.Factory
import net.ralmero.TlsProviders

/**
 * The Moshi that reads and writes the backend's JSON; the models' generated adapters are found by
 * their @JsonClass annotation.
 */
class BitOps(module: TlsProviders) : Factory<Moshi> {
    override fun get(): Moshi = Moshi.Builder().build()
}
