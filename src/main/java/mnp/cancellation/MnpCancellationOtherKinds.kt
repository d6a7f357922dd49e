/*
 * Routes one callback argument by id to the object held in tag: each of the three functions casts
 * tag and argument to the types its id expects, then dispatches a wish or copies a field. Nothing
 * else is kept, so an id paired with the wrong tag or argument throws ClassCastException.
 */
package mnp.cancellation

import app.torrilin.InputPhoneNumberWish
import app.home.section.SubscriptionItem
import app.mgm3.ChangePrimarySubscriptionWish
import app.ui.discount.DiscountFragment
import com.soltevio.ui.torriLin.TorriLinActivity
import app.input.InputChangedWish
import app.input.InputViewModel
import app.messages.ShowMessageWish
import app.subscription.ui.SubscriptionFragment
import coupon.content.CouponDetailsContent
import app.coupon.effect.NavigateToCouponDetailsWish
import com.soltevio.ui.coupons.CouponsPresenter

/** The kinds of MnpCancellationFunction, MnpActionFunction and MnpErrorFunction that other screens use, moved here unchanged. */
internal class MnpCancellationOtherKinds(val id: Int, val tag: Any?) {
    /**
     * Id 2 asks the discount fragment to make the chosen subscription primary; every other id
     * copies b from tag onto the builder passed in.
     */
    fun cancellationFunction(p1: Any?) {
        when (id) {
            2 -> {
                val subscription = p1 as SubscriptionItem
                (tag as DiscountFragment).wishes.h(ChangePrimarySubscriptionWish(subscription))
            }
            else -> {
                val builder = p1 as mg.a_2
                // Overwrites any earlier b on the builder.
                builder.b = (tag as og.T_2).b
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun actionFunction(p1: Any?) {
        // Ids 1 and 2 wrap the string argument in a wish for their screen; any other id only runs
        // the callback held in tag.
        when (id) {
            1 -> {
                val wish = InputChangedWish(p1 as String)
                (tag as InputViewModel).dispatch(wish)
            }
            2 -> {
                val message = p1 as String
                (tag as SubscriptionFragment).wishes.h(ShowMessageWish(message))
            }
            else -> {
                // Only a type check: a non-Boolean throws before the callback runs, and the value
                // is ignored.
                p1 as Boolean
                (tag as () -> Any?).invoke()
            }
        }
    }

    /**
     * The id is ignored here: the coupon content always becomes a NavigateToCouponDetailsWish
     * dispatched to the coupons presenter.
     */
    fun errorFunction(p1: Any?) {
        when (id) {
            else -> {
                val content = p1 as CouponDetailsContent
                val wish = NavigateToCouponDetailsWish(content)
                (tag as CouponsPresenter).dispatch(wish)
            }
        }
    }
}
