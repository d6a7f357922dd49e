/*
 * Reads and writes CheckoutOrderResultResponse with Moshi. fromJson collects five fields by option
 * index. uuid and payment_method_details are required, and the other three are nullable with no
 * defaults, so the constructor is always called directly without a mask. The delegate adapters are
 * created once per adapter instance from the given Moshi.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.PaymentMethodResponse

class CheckoutOrderResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutOrderResultResponse>() {
    /**
     * The index order must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid",
        "payment_setup", "title", "message", "payment_method_details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "orderUuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentSetup")

    /**
     * This adapter delegates to whatever adapter Moshi provides for PaymentMethodResponse.
     */
    private val paymentMethodResponseAdapter: JsonAdapter<PaymentMethodResponse> =
        moshi.adapter(PaymentMethodResponse::class.java, emptySet(), "paymentMethodDetails")

    override fun fromJson(reader: JsonReader): CheckoutOrderResultResponse {
        // The locals start as null so the build step can find required keys that never appeared.
        var orderUuid: String? = null
        var paymentSetup: String? = null
        var title: String? = null
        var message: String? = null
        var paymentMethodDetails: PaymentMethodResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, and a repeated key keeps the
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null uuid throws unexpectedNull right away, while a missing uuid
                    // throws missingProperty at build time.
                    orderUuid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("orderUuid", "uuid",
                            reader)
                }
                // The three optional fields treat JSON null and an absent key the same way: both
                // give null.
                1 -> paymentSetup = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> {
                    // A null payment_method_details object is rejected the same way as a null
                    // uuid.
                    paymentMethodDetails = paymentMethodResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentMethodDetails",
                            "payment_method_details", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"uuid":"a","payment_method_details":{…}} with no payment_setup builds a
        // response whose paymentSetup is null. toEntity then throws for BLIK and Przelewy24
        // orders, but not for non-payment orders.
        return CheckoutOrderResultResponse(
            orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "uuid", reader),
            paymentSetup = paymentSetup,
            title = title,
            message = message,
            paymentMethodDetails = paymentMethodDetails ?:
                    throw Util.missingProperty("paymentMethodDetails", "payment_method_details",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutOrderResultResponse?) {
        // A null value is rejected, and nullSafe is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // All five names are written. Whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.orderUuid)

        writer.name("payment_setup")
        nullableStringAdapter.toJson(writer, value_.paymentSetup)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("payment_method_details")
        paymentMethodResponseAdapter.toJson(writer, value_.paymentMethodDetails)

        writer.endObject()
    }

    /**
     * The capacity of 49 is 21 for the prefix, plus 27 for the class name, plus 1.
     */
    override fun toString(): String = StringBuilder(49).append("GeneratedJsonAdapter(")
            .append("CheckoutOrderResultResponse").append(')').toString()
}
