/*
 * Produces one of two objects from an untyped source selected by kind. Kind 0 casts the source to
 * a context provider and wraps the result in SecondaryStrings. Any other value treats it as a
 * Provider of Resources and builds a HelpDeskPhoneNumberHolder.
 */
package app.core

import app.network.api.CouponApi
import app.plans.SubscriptionCoupon
import app.mvi.HelpDeskPhoneNumberHolder
import app.di3.SdkComponent
import android.content.res.Resources
import javax.inject.Provider
import subscription.SubscriptionCouponContent

class EntityLabelFactory(
    private val kind: Int,
    private val source: Any,
) : dagger.internal.Factory<Any> {

    /**
     * An empty list gives null; otherwise the coupon store string is the format pattern and the
     * first coupon's code its argument.
     */
    fun mapFirstEntity(entities: List<SubscriptionCoupon>): SubscriptionCouponContent? {
        return entities.firstOrNull()?.run {
            SubscriptionCouponContent(
                code = String.format((source as CouponApi).getCouponStore(), code),
                description = (description)
            )
        }
    }

    override fun get(): Any {
        return when (kind) {
            0 -> (source as SdkComponent.ContextProvider).get().run { SecondaryStrings(this) }
            else -> (source as Provider<*>).get().run { HelpDeskPhoneNumberHolder(this as Resources) }
        }
    }
}
