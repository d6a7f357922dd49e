package app.theme

import android.app.Application
import android.util.SparseArray
import app.remote.ApiConfig
import coupon.CouponUseCaseProvider
import app.coupon.effect.CouponCenterContentLoader
import app.login.verification.HelpDeskEmailFeedHolder
import app.metadata2.ClassDescriptor
import app.mgm.DelegatingProvider
import app.repository.holder.SubscriptionRepositoryHolder
import net.ralmero.TlsProviders as NetworkModule
import okhttp3.logging.HttpLoggingInterceptor
import reflection.ResolvedClass
import app.analytics.ClassResolver

/**
 * The constructor's id decides what get() builds; each id needs a matching delegate type, checked
 * only by casts.
 */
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
     * The amount value is not used; this always gives id 2 with an empty SparseArray.
     */
    constructor(amount: Int) : this(2, SparseArray<Any>(10))

    constructor(application: Application) : this(1, application)

    constructor(module: NetworkModule, configProvider: dagger.internal.Provider<*>) : this(3, configProvider)

    fun resolve(descriptor: ClassDescriptor): ResolvedClass {
        // The delegate slot holds the lateinit resolver here
        val resolver = delegate as ClassResolver?
            ?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
        return resolver.resolveClass(descriptor)
    }

    override fun get(): Any? {
        // Any id other than 3 or 5 casts the delegate to DelegatingProvider and throws
        // ClassCastException on a mismatch.
        return when (id) {
            3 -> {
                val config = (delegate as dagger.internal.Provider<*>).get() as ApiConfig
                return HttpLoggingInterceptor().also {
                    it.level =
                        if (config.debugEnabled) {
                            HttpLoggingInterceptor.Level.BODY
                        } else {
                            HttpLoggingInterceptor.Level.NONE
                        }
                }
            }
            5 -> CouponCenterContentLoader((delegate as CouponUseCaseProvider).get())
            else -> HelpDeskEmailFeedHolder((delegate as DelegatingProvider).get() as SubscriptionRepositoryHolder)
        }
    }
}
