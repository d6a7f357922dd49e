/*
 * Converts between CheckoutOrderResultResponse and JSON objects using Moshi's streaming reader and
 * writer. fromJson matches each key against options and sends its value to the adapter for that
 * field. It builds the object only after the closing brace, so uuid and payment_method_details
 * must be present and non-null. payment_setup, title and message may be absent or null and are
 * then left null. toJson writes all five keys in one fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutOrderResultResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutOrderResultResponse>() {
    /**
     * The position of each name here is the branch number in fromJson's when. Reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "payment_setup",
        "title",
        "message",
        "payment_method_details")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "orderUuid")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentSetup")
    private val paymentMethodResponseAdapter: JsonAdapter<PaymentMethodResponse> =
        moshi.adapter(PaymentMethodResponse::class.java, emptySet(), "paymentMethodDetails")

    override fun fromJson(reader: JsonReader): CheckoutOrderResultResponse {
        var orderUuid: String? = null
        var paymentSetup: String? = null
        var title: String? = null
        var message: String? = null
        var paymentMethodDetails: PaymentMethodResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. Its name and whole value, even a
            // nested object or array, are skipped, so extra server fields do not stop parsing. If
            // a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "uuid": null throws here. A missing uuid gets past the loop and
                // fails at construction below, so the two errors report different causes.
                0 -> orderUuid = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderUuid", "uuid", reader)
                1 -> paymentSetup = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> message = this.nullableStringAdapter.fromJson(reader)
                4 -> paymentMethodDetails = this.paymentMethodResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentMethodDetails",
                        "payment_method_details", reader)
            }
        }
        reader.endObject()
        // Any required field still null here never appeared in the JSON. For example, {"uuid":"a"}
        // passes the loop and then throws for the missing payment_method_details.
        return CheckoutOrderResultResponse(
            orderUuid = orderUuid ?: throw Util.missingProperty("orderUuid", "uuid", reader),
            paymentSetup = paymentSetup,
            title = title,
            message = message,
            paymentMethodDetails = paymentMethodDetails
                ?: throw Util.missingProperty("paymentMethodDetails", "payment_method_details",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutOrderResultResponse?) {
        // Null is rejected rather than written as JSON null. A caller that must emit null wraps
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value_.orderUuid)
        writer.name("payment_setup")
        this.nullableStringAdapter.toJson(writer, value_.paymentSetup)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("payment_method_details")
        this.paymentMethodResponseAdapter.toJson(writer, value_.paymentMethodDetails)
        writer.endObject()
    }

    /**
     * The capacity 49 is exactly the length of the label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(CheckoutOrderResultResponse)")
    }
}
