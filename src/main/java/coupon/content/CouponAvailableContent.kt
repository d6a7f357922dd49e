/*
 * Coupon content for when a coupon can be added: an image plus code input and add actions.
 */
package coupon.content

import app.ui.state.EnablingGenericAction
import app.ui.state.GenericInputAction

data class CouponAvailableContent(
        val imageUrl: String,
        val addCouponAction: EnablingGenericAction,
        val inputCodeAction: GenericInputAction,
) : CouponContent
