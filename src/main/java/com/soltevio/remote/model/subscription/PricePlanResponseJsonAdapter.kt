/*
 * Reads and writes PricePlanResponse with Moshi's streaming API. The constructor asks the Moshi
 * instance for one delegate adapter per field type. fromJson matches each key by index against a
 * fixed options table and buffers values in locals until the object closes. Required fields are
 * checked twice: an explicit null fails at once, and a key never seen fails after endObject.
 * toJson writes all ten keys in the options order through the same delegates.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PricePlanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PricePlanResponse>() {
    /**
     * 39 is the StringBuilder's starting capacity, and it equals the text length: 21 characters
     * for the prefix, 17 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PricePlanResponse").append(')')
    }

    /**
     * selectName returns the position of the matched key, so 0 is price and 9 is coupons. The when
     * branches in fromJson must keep this same order, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "price_unit", "name",
        "details", "slug", "valid_for", "has_data_reset_component", "discount", "UI", "coupons")

    /**
     * This one String delegate is shared by price, price_unit, name and slug. The last argument
     * names a property only for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "price")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can resolve an adapter for
     * List<OfferDetailsResponse> rather than for a raw List.
     */
    private val nullableListOfOfferDetailsResponseAdapter: JsonAdapter<List<OfferDetailsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfferDetailsResponse::class.java),
        emptySet(), "details")

    /**
     * valid_for is required, so the primitive int type is requested rather than a boxed one.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "validFor")

    /**
     * javaObjectType gives java.lang.Boolean, so the field can stay null when the key is absent or
     * its value is null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasDataResetComponent")

    private val nullableDiscountResponseAdapter: JsonAdapter<PricePlanResponse.DiscountResponse?> =
        moshi.adapter(PricePlanResponse.DiscountResponse::class.java, emptySet(), "discount")

    /**
     * The field is read from the JSON key "UI" but is reported under the Kotlin property name.
     */
    private val nullableRecurringPricePlanDetailsResponseAdapter:
        JsonAdapter<PricePlanResponse.RecurringPricePlanDetailsResponse?> =
        moshi.adapter(PricePlanResponse.RecurringPricePlanDetailsResponse::class.java, emptySet(),
            "recurringPricePlanDetails")

    private val nullableListOfSubscriptionCouponResponseAdapter: JsonAdapter<List<SubscriptionCouponResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionCouponResponse::class.java),
        emptySet(), "coupons")

    /**
     * Locals start null, which lets the method tell a key never read apart from one that was read.
     * If a key repeats, the later value overwrites the earlier one.
     */
    public override fun fromJson(reader: JsonReader): PricePlanResponse {
        var price: String? = null
        var priceUnit: String? = null
        var name: String? = null
        var details: List<OfferDetailsResponse>? = null
        var slug: String? = null
        var validFor: Int? = null
        var hasDataResetComponent: Boolean? = null
        var discount: PricePlanResponse.DiscountResponse? = null
        var recurringPricePlanDetails: PricePlanResponse.RecurringPricePlanDetailsResponse? = null
        var coupons: List<SubscriptionCouponResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array whole, which keeps the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    price = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, before the rest of the
                    // object is read. unexpectedNull names both the Kotlin property and the JSON
                    // key.
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                1 -> {
                    priceUnit = stringAdapter.fromJson(reader)
                    if (priceUnit == null) {
                        throw Util.unexpectedNull("priceUnit", "price_unit", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> {
                    // Nullable fields accept a JSON null or an absent key without any check.
                    details = nullableListOfOfferDetailsResponseAdapter.fromJson(reader)
                }
                4 -> {
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                }
                5 -> {
                    validFor = intAdapter.fromJson(reader)
                    if (validFor == null) {
                        throw Util.unexpectedNull("validFor", "valid_for", reader)
                    }
                }
                6 -> {
                    hasDataResetComponent = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    discount = nullableDiscountResponseAdapter.fromJson(reader)
                }
                8 -> {
                    recurringPricePlanDetails = nullableRecurringPricePlanDetailsResponseAdapter.fromJson(reader)
                }
                9 -> {
                    coupons = nullableListOfSubscriptionCouponResponseAdapter.fromJson(reader)
                }
            }
        }
        // The closing brace must be consumed before the object is built. Only then is a required
        // key known to be absent rather than still to come.
        reader.endObject()
        // A required key that never appeared throws missingProperty, checked in argument order.
        // For example, JSON lacking both price and slug reads every other field and then fails on
        // price.
        return PricePlanResponse(
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceUnit = priceUnit ?: throw Util.missingProperty("priceUnit",
                "price_unit", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            details = details,
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            validFor = validFor ?: throw Util.missingProperty("validFor", "valid_for", reader),
            hasDataResetComponent = hasDataResetComponent,
            discount = discount,
            recurringPricePlanDetails = recurringPricePlanDetails,
            coupons = coupons,
        )
    }

    /**
     * Writes the ten names in the options order. The nullable delegates are handed null values as
     * they are.
     */
    public override fun toJson(writer: JsonWriter, value_: PricePlanResponse?): Unit {
        // A null root value is refused here; callers must wrap the adapter with nullSafe() to
        // write one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("price_unit")
        stringAdapter.toJson(writer, value_.priceUnit)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("details")
        nullableListOfOfferDetailsResponseAdapter.toJson(writer, value_.details)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("valid_for")
        intAdapter.toJson(writer, value_.validFor)
        writer.name("has_data_reset_component")
        nullableBooleanAdapter.toJson(writer, value_.hasDataResetComponent)
        writer.name("discount")
        nullableDiscountResponseAdapter.toJson(writer, value_.discount)
        writer.name("UI")
        nullableRecurringPricePlanDetailsResponseAdapter.toJson(writer, value_.recurringPricePlanDetails)
        writer.name("coupons")
        nullableListOfSubscriptionCouponResponseAdapter.toJson(writer, value_.coupons)
        writer.endObject()
    }
}
