/*
 * Reads and writes the provider_data object of a checkout request. fromJson fills four locals by
 * option index and then calls the constructor directly. No parameter has a default, so no mask or
 * reflection is needed, and each required field is checked both for JSON null and for absence.
 * toJson writes all four names in declaration order.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.orders.CheckoutOrderRequestBody.PaymentProviderRequest

class CheckoutOrderRequestBody_PaymentProviderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentProviderRequest>() {
    /**
     * Indexes 0 to 3 match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("p24_method_id",
        "p24_regulation_accepted", "p24_mobile_lib", "p24_mobile_sdk_version")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * These adapters are looked up with the primitive classes, which match the non-null Boolean
     * and Int fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "accepted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "p24MobileLib")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "p24MobileSdkVersion")

    override fun fromJson(reader: JsonReader): PaymentProviderRequest {
        // The locals start as null so the final constructor call can tell an absent key from a
        // present one.
        var id: String? = null
        var accepted: Boolean? = null
        var p24MobileLib: Int? = null
        var p24MobileSdkVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // p24_method_id may be missing or null, and either way id ends up null.
                0 -> id = nullableStringAdapter.fromJson(reader)
                // For the three required fields, a JSON null throws unexpectedNull here, while an
                // absent key throws missingProperty when the object is built.
                1 -> accepted = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accepted",
                            "p24_regulation_accepted", reader)
                2 -> p24MobileLib = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("p24MobileLib",
                            "p24_mobile_lib", reader)
                3 -> p24MobileSdkVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("p24MobileSdkVersion",
                            "p24_mobile_sdk_version", reader)
            }
        }
        reader.endObject()
        // For example, {"p24_regulation_accepted": true, "p24_mobile_lib": 1} passes the loop,
        // then throws missingProperty for p24_mobile_sdk_version at this point.
        return PaymentProviderRequest(
            id = id,
            accepted = accepted ?: throw Util.missingProperty("accepted",
                "p24_regulation_accepted", reader),
            p24MobileLib = p24MobileLib ?: throw Util.missingProperty("p24MobileLib",
                "p24_mobile_lib", reader),
            p24MobileSdkVersion = p24MobileSdkVersion ?: throw Util.missingProperty("p24MobileSdkVersion",
                "p24_mobile_sdk_version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentProviderRequest?) {
        // A null value is rejected, and nullSafe is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // All four names are written. Whether a null id appears in the output depends on
        // serializeNulls.
        writer.beginObject()
        writer.name("p24_method_id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("p24_regulation_accepted")
        booleanAdapter.toJson(writer, value_.accepted)

        writer.name("p24_mobile_lib")
        intAdapter.toJson(writer, value_.p24MobileLib)

        writer.name("p24_mobile_sdk_version")
        stringAdapter.toJson(writer, value_.p24MobileSdkVersion)

        writer.endObject()
    }

    /**
     * The capacity of 69 is 21 for the prefix, plus 47 for the qualified nested class name, plus
     * 1.
     */
    override fun toString(): String = StringBuilder(69).append("GeneratedJsonAdapter(")
            .append("CheckoutOrderRequestBody.PaymentProviderRequest").append(')').toString()
}
