package app.core

import app.network.api.CouponApi
import app.plans.SubscriptionCoupon
import app.mvi.HelpDeskPhoneNumberHolder
import app.di3.SdkComponent
import app.mgm.invite.ScreenDependencyProvider
import subscription.SubscriptionCouponContent

class EntityLabelFactory(
    private val kind: Int,
    private val source: Any,
) : Factory {

    /**
     * Only the first coupon is used; an empty list gives null.
     */
    fun mapFirstEntity(entities: List<SubscriptionCoupon>): SubscriptionCouponContent? {
        return entities.firstOrNull()?.run {
            SubscriptionCouponContent(
                couponCode = String.format((source as CouponApi).getCouponStore(), code),
                description = (description)
            )
        }
    }

    override fun get(): Any {
        // A kind of 0 builds SecondaryStrings from the context; any other value builds a
        // HelpDeskPhoneNumberHolder.
        return when (kind) {
            0 -> (source as SdkComponent.ContextProvider).get().run { SecondaryStrings(this) }
            else -> (source as ScreenDependencyProvider).get().run { HelpDeskPhoneNumberHolder(this) }
        }
    }
}
