/*
 * Event that asks to navigate to the given coupon details.
 */
package app.coupon.effect

import app.mvi.Event
import coupon.content.CouponDetailsContent

data class NavigateToCouponDetailsEvent(val couponDetailsContent: CouponDetailsContent) : Event
