/*
 * Maps one basket into the JSON shape of an order item, with a required item_type plus optional
 * price plan, package, amount and subscription strings.
 */
package com.soltevio.remote.model.orders

import app.payment.checkout.BasketEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderItemRequestBody(
    @Json(name = "item_type")
    val itemType: String,
    @Json(name = "price_plan")
    val pricePlanId: String?,
    @Json(name = "package")
    val packageId: String?,
    @Json(name = "amount")
    val ambout: String?,
    @Json(name = "subscription")
    val subscription: String?,
) {
    companion object {
        /**
         * Price plan and subscription take the id and uuid of nullable wrappers, so a missing
         * wrapper yields null; the other fields copy across directly.
         */
        fun fromEntity(basket: BasketEntity): OrderItemRequestBody {
            return OrderItemRequestBody(
                pricePlanId = basket.pricePlanId?.id,
                subscription = basket.subscriptionUuid?.uuid,
                itemType = basket.itemType,
                packageId = basket.packageId,
                ambout = basket.amount
            )
        }
    }
}
