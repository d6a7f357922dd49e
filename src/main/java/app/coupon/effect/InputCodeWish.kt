/*
 * Carries the raw text the user typed as a coupon code.
 */
package app.coupon.effect

data class InputCodeWish(val input: String) : Wish
