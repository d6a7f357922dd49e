/*
 * Converts an order item between a JSON object and OrderResponse.OrderItemResponse, using the same
 * eight keys in both directions. fromJson stores each key in a local variable and requires
 * item_type and price. It also records in mask0 which of the six optional keys were present. When
 * all six were present it calls the primary constructor. Otherwise it calls Kotlin's
 * default-argument constructor through a cached reflective handle, so absent keys get their
 * declared defaults. toJson writes every key in a fixed order, and discounts go through the
 * adapter Moshi supplies for the discount type.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderResponse_OrderItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderResponse.OrderItemResponse>() {
    /**
     * Holds the default-argument constructor after the first lookup. Being volatile, a handle
     * stored by one thread is seen by the others. Concurrent first calls may each look it up and
     * store their own handle.
     */
    @Volatile
    private var constructorRef: Constructor<OrderResponse.OrderItemResponse>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "item_type",
        "price",
        "price_plan",
        "package",
        "amount",
        "next_execution_date",
        "subscription",
        "discount"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "itemType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pricePlanId")
    private val nullableOrderItemDiscountResponseAdapter:
        JsonAdapter<OrderResponse.OrderItemResponse.OrderItemDiscountResponse?> =
            moshi.adapter(
                OrderResponse.OrderItemResponse.OrderItemDiscountResponse::class.java,
                emptySet(),
                "discount"
            )

    override fun fromJson(reader: JsonReader): OrderResponse.OrderItemResponse {
        reader.beginObject()
        // Each optional parameter that was read clears its bit; the rest are filled by constructor defaults.
        var mask0 = -1
        var itemType: String? = null
        var price: String? = null
        var pricePlanId: String? = null
        var packageId: String? = null
        var amount: String? = null
        var nextExecutionDate: String? = null
        var subscriptionUuid: String? = null
        var discount: OrderResponse.OrderItemResponse.OrderItemDiscountResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present but null item_type fails here with unexpectedNull, while an absent one
                // is caught later by missingProperty. A repeated key overwrites the earlier value.
                0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemType",
                    "item_type",
                    reader
                )
                1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price",
                    "price",
                    reader
                )
                // An explicit JSON null still clears the bit, so the constructor receives null
                // rather than the parameter's default.
                2 -> {
                    pricePlanId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    packageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    nextExecutionDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    subscriptionUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    discount = nullableOrderItemDiscountResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -253 is -1 with 4, 8, 0x10, 0x20, 0x40 and 0x80 cleared, which is 252 in total. It means
        // all six optional keys were read, so no default is needed.
        if (mask0 == -253) {
            return OrderResponse.OrderItemResponse(
                itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                pricePlanId,
                packageId,
                amount,
                nextExecutionDate,
                subscriptionUuid,
                discount
            )
        }
        // The parameter types mirror the primary constructor, followed by an Int mask and the
        // default-constructor marker. Bits still set in mask0 tell that constructor which
        // parameters take their defaults.
        val localConstructor: Constructor<OrderResponse.OrderItemResponse> = this.constructorRef
            ?: OrderResponse.OrderItemResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                OrderResponse.OrderItemResponse.OrderItemDiscountResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The required fields are checked before reflection runs, so a missing item_type or price
        // throws first. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            pricePlanId,
            packageId,
            amount,
            nextExecutionDate,
            subscriptionUuid,
            discount,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderResponse.OrderItemResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("item_type")
        stringAdapter.toJson(writer, value.itemType)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("price_plan")
        nullableStringAdapter.toJson(writer, value.pricePlanId)
        writer.name("package")
        nullableStringAdapter.toJson(writer, value.packageId)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("next_execution_date")
        nullableStringAdapter.toJson(writer, value.nextExecutionDate)
        writer.name("subscription")
        nullableStringAdapter.toJson(writer, value.subscriptionUuid)
        writer.name("discount")
        nullableOrderItemDiscountResponseAdapter.toJson(writer, value.discount)
        writer.endObject()
    }

    /**
     * 53 is the exact length of the result: a 21-character prefix, a 31-character type name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("OrderResponse.OrderItemResponse").append(')')
    }
}
