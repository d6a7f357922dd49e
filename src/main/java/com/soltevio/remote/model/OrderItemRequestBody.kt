/*
 * Request body for a single order item, serialised by Moshi under snake_case keys. fromEntity
 * copies the matching fields of a BasketEntity into it, with the entity's amount going into
 * ambout. Only itemType is non-null. The price plan, package, amount and subscription fields may
 * all be null.
 */
package com.soltevio.remote.model

import entity.BasketEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderItemRequestBody(
	@Json(name = "item_type") val itemType: String,
	@Json(name = "price_plan") val pricePlanId: String?,
	@Json(name = "package") val packageId: String?,
	@Json(name = "amount") val ambout: String?,
	@Json(name = "subscription") val subscription: String?,
) {
	companion object {
		/**
		 * Each argument is read from the receiver set by with, so itemType here means
		 * basket.itemType.
		 */
		fun fromEntity(basket: BasketEntity) =
			with (basket) {
				OrderItemRequestBody(
					itemType = itemType,
					pricePlanId = pricePlanId,
					packageId = packageId,
					ambout = amount,
					subscription = subscription
				)
			}
	}
}
