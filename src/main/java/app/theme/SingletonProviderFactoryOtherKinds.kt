package app.theme

import coupon.CouponUseCaseProvider
import app.coupon.effect.CouponCenterContentLoader
import app.login.verification.HelpDeskEmailFeedHolder
import app.metadata2.ClassDescriptor
import app.mgm.DelegatingProvider
import app.repository.holder.SubscriptionRepositoryHolder
import reflection.ResolvedClass
import app.analytics.ClassResolver

/** SingletonProviderFactory's kinds whose types are in no file (5, else, the class resolver), moved here unchanged. */
internal class SingletonProviderFactoryOtherKinds(val id: Int, var delegate: Any?) : dagger.internal.Factory<Any?> {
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
            5 -> CouponCenterContentLoader((delegate as CouponUseCaseProvider).get())
            else -> HelpDeskEmailFeedHolder((delegate as DelegatingProvider).get() as SubscriptionRepositoryHolder)
        }
    }
}
