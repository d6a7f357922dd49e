/*
 * Immutable price plan record keeping prices and data amounts as strings; only discount and coupon
 * fields may be null.
 */
package app.storage

data class RecurringPricePlanDbEntity(
    val slug: String,
    val name: String,
    val mainData: String,
    val roamingData: String,
    val price: String,
    val priceUnit: String,
    val discountedPrice: String?,
    val discountOldPrice: String?,
    val discountMessage: String?,
    val benefits: String,
    val couponCode: String?,
    val couponDescription: String?
)
