/*
 * Dagger Factory whose get() behaviour is chosen by an integer id fixed by the constructor. Only
 * id 3 yields a value here: an OkHttp HttpLoggingInterceptor configured from an ApiConfig read
 * through the stored provider. Every other id throws IllegalArgumentException.
 */
package app.theme

import android.app.Application
import android.util.SparseArray
import app.remote.ApiConfig
import net.ralmero.TlsProviders as NetworkModule
import okhttp3.logging.HttpLoggingInterceptor

class SingletonProviderFactory : dagger.internal.Factory<Any?> {
    val id: Int
    var delegate: Any? = null

    constructor() {
        id = 4
    }

    constructor(id: Int, delegate: Any?) {
        this.id = id
        this.delegate = delegate
    }

    /**
     * Gives id 2 with a new SparseArray of initial capacity 10 as delegate.
     */
    constructor(amount: Int) : this(2, SparseArray<Any>(10))

    constructor(application: Application) : this(1, application)

    constructor(module: NetworkModule, configProvider: dagger.internal.Provider<*>) : this(3, configProvider)

    override fun get(): Any? {
        return when (id) {
            3 -> {
                // The provider is queried on each get(), so every call reads the config anew; a
                // value that is not an ApiConfig fails with ClassCastException.
                val config = (delegate as dagger.internal.Provider<*>).get() as ApiConfig
                return HttpLoggingInterceptor().also {
                    // A debug config logs full request and response bodies (BODY); otherwise
                    // logging is off (NONE).
                    it.level =
                        if (config.debugEnabled) {
                            HttpLoggingInterceptor.Level.BODY
                        } else {
                            HttpLoggingInterceptor.Level.NONE
                        }
                }
            }
            // The coupon centre's loader (5), the help-desk feed (else) and the class resolver stand in
            // SingletonProviderFactoryOtherKinds.kt, out of the build: their types are in no file.
            else -> throw IllegalArgumentException("id " + id)
        }
    }
}
