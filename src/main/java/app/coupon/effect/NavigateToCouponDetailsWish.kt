/*
 * Wish to open coupon details; handleWish turns it into the matching event.
 */
package app.coupon.effect

import coupon.content.CouponDetailsContent

data class NavigateToCouponDetailsWish(val couponDetailsContent: CouponDetailsContent) : Wish
