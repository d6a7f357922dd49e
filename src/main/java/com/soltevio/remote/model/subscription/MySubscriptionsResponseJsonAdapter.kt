/*
 * Converts between JSON and MySubscriptionsResponse. The key objects holds the required
 * subscription list, and purchase_new_number holds an optional nested object. Because one is
 * required and the other is not, the two keys get different null handling both while reading and
 * when the constructor is called.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MySubscriptionsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MySubscriptionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects", "purchase_new_number")

    /**
     * Each list element is delegated to the adapter Moshi holds for SubscriptionItemResponse.
     */
    private val listOfSubscriptionItemResponseAdapter: JsonAdapter<List<SubscriptionItemResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionItemResponse::class.java), emptySet(),
            "subscriptions")

    private val nullablePurchaseNewNumberResponseAdapter: JsonAdapter<PurchaseNewNumberResponse?> =
            moshi.adapter(PurchaseNewNumberResponse::class.java, emptySet(), "purchaseNewNumber")

    public override fun toString(): String = "GeneratedJsonAdapter(MySubscriptionsResponse)"

    public override fun fromJson(reader: JsonReader): MySubscriptionsResponse {
        var subscriptions: List<SubscriptionItemResponse>? = null
        var purchaseNewNumber: PurchaseNewNumberResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is objects and index 1 is purchase_new_number. Unknown keys (-1) are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for objects is refused; the error carries both subscriptions and
                // objects, because the property name differs from the key.
                0 -> subscriptions = listOfSubscriptionItemResponseAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("subscriptions", "objects", reader)
                // The value is stored without a null check, so "purchase_new_number": null and a
                // missing key both leave purchaseNewNumber null.
                1 -> purchaseNewNumber = nullablePurchaseNewNumberResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only subscriptions is checked for absence, since the constructor accepts a null
        // purchaseNewNumber.
        return MySubscriptionsResponse(
                subscriptions ?: throw Util.missingProperty("subscriptions", "objects", reader),
                purchaseNewNumber
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MySubscriptionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and the nullable adapter receives the
        // value even when it is null.
        writer.beginObject()
        writer.name("objects")
        listOfSubscriptionItemResponseAdapter.toJson(writer, value_.subscriptions)
        writer.name("purchase_new_number")
        nullablePurchaseNewNumberResponseAdapter.toJson(writer, value_.purchaseNewNumber)
        writer.endObject()
    }
}
