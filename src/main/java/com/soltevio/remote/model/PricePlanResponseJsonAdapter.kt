/*
 * Converts a PricePlanResponse to and from JSON by delegating each field to an adapter obtained
 * once from the Moshi instance. Nested objects such as discount, UI and each details entry are
 * decoded by whatever adapters Moshi supplies for those types. fromJson fills nullable locals
 * while scanning the keys and checks the required ones only after endObject. price, price_unit,
 * name, slug and valid_for are required. details, has_data_reset_component, discount and UI may be
 * absent or null. toJson writes all nine keys in a fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PricePlanResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricePlanResponse>() {
    /**
     * The index of each name is what selectName returns, so the when branches in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "price_unit",
        "name",
        "details",
        "slug",
        "valid_for",
        "has_data_reset_component",
        "discount",
        "UI"
    )

    /**
     * One string adapter serves all four required string fields; the name passed here is used only
     * when Moshi looks up the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "price")

    private val nullableListOfOfferDetailsResponseAdapter:
            JsonAdapter<List<OfferDetailsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfferDetailsResponse::class.java),
            emptySet(), "details")

    /**
     * Int::class.java is the primitive int type, so this adapter reads plain JSON integers for
     * valid_for.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "validFor")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter can also produce null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasDataResetComponent")

    private val nullableDiscountResponseAdapter: JsonAdapter<PricePlanResponse.DiscountResponse?> =
        moshi.adapter(PricePlanResponse.DiscountResponse::class.java, emptySet(), "discount")

    private val nullableRecurringPricePlanDetailsResponseAdapter:
            JsonAdapter<PricePlanResponse.RecurringPricePlanDetailsResponse?> =
        moshi.adapter(PricePlanResponse.RecurringPricePlanDetailsResponse::class.java, emptySet(),
            "recurringPricePlanDetails")

    override fun fromJson(reader: JsonReader): PricePlanResponse {
        var price: String? = null
        var priceUnit: String? = null
        var name: String? = null
        var details: List<OfferDetailsResponse>? = null
        var slug: String? = null
        var validFor: Int? = null
        var hasDataResetComponent: Boolean? = null
        var discount: PricePlanResponse.DiscountResponse? = null
        var recurringPricePlanDetails: PricePlanResponse.RecurringPricePlanDetailsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // In each Util call the first argument is the Kotlin property name and the second is
            // the JSON key, for example priceUnit and price_unit.
            when (reader.selectName(options)) {
                0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                1 -> priceUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceUnit",
                    "price_unit", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                // Nullable fields take the adapter's result as it is, so an explicit null and a
                // missing key both end up as null.
                3 -> details = nullableListOfOfferDetailsResponseAdapter.fromJson(reader)
                4 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
                    "slug", reader)
                5 -> validFor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFor",
                    "valid_for", reader)
                6 -> hasDataResetComponent = nullableBooleanAdapter.fromJson(reader)
                7 -> discount = nullableDiscountResponseAdapter.fromJson(reader)
                8 -> recurringPricePlanDetails =
                    nullableRecurringPricePlanDetailsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before the checks below, so the reader has moved past
        // it when a missing-property error is raised.
        reader.endObject()
        // Each required local that is still null here means its key never appeared, and it throws
        // a missing-property error naming both the property and the JSON key.
        return PricePlanResponse(
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceUnit = priceUnit ?: throw Util.missingProperty("priceUnit", "price_unit",
                reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            details = details,
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            validFor = validFor ?: throw Util.missingProperty("validFor", "valid_for", reader),
            hasDataResetComponent = hasDataResetComponent,
            discount = discount,
            recurringPricePlanDetails = recurringPricePlanDetails
        )
    }

    override fun toJson(writer: JsonWriter, value_: PricePlanResponse?) {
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
        // Nullable fields are handed to their adapters even when null; how a null value is written
        // depends on the writer's own null setting.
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
        nullableRecurringPricePlanDetailsResponseAdapter.toJson(writer,
            value_.recurringPricePlanDetails)
        writer.endObject()
    }

    /**
     * The capacity of 39 equals 21 for the prefix, plus 17 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PricePlanResponse").append(')')
    }
}
