/*
 * Reads and writes CheckoutOrderRequestBody.PaymentProviderRequest as JSON with the keys
 * p24_method_id, p24_regulation_accepted, p24_mobile_lib and p24_mobile_sdk_version. A nullable
 * String adapter handles the method id, and plain Boolean, Int and String adapters handle the
 * other three. fromJson skips unknown keys, keeps the last value of a repeated key, and builds the
 * object after endObject. toJson writes the four keys in that fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutOrderRequestBody_PaymentProviderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutOrderRequestBody.PaymentProviderRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("p24_method_id",
        "p24_regulation_accepted", "p24_mobile_lib", "p24_mobile_sdk_version")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "accepted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "p24MobileLib")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "p24MobileSdkVersion")

    override fun fromJson(reader: JsonReader): CheckoutOrderRequestBody.PaymentProviderRequest {
        var id: String? = null
        var accepted: Boolean? = null
        var p24MobileLib: Int? = null
        var p24MobileSdkVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // p24_method_id may be absent or null; the id then stays null, and no later check
                // covers it.
                0 -> id = nullableStringAdapter.fromJson(reader)
                // The three remaining keys reject an explicit JSON null here and an absent key
                // only after the loop.
                1 -> accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accepted", "p24_regulation_accepted", reader)
                2 -> p24MobileLib = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "p24MobileLib", "p24_mobile_lib", reader)
                3 -> p24MobileSdkVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "p24MobileSdkVersion", "p24_mobile_sdk_version", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so an object lacking several required keys
        // reports accepted first, then p24_mobile_lib, then p24_mobile_sdk_version.
        return CheckoutOrderRequestBody.PaymentProviderRequest(id=id,
            accepted=accepted ?: throw Util.missingProperty("accepted",
                "p24_regulation_accepted", reader),
            p24MobileLib=p24MobileLib ?: throw Util.missingProperty("p24MobileLib",
                "p24_mobile_lib", reader),
            p24MobileSdkVersion=p24MobileSdkVersion ?: throw Util.missingProperty("p24MobileSdkVersion",
                "p24_mobile_sdk_version", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutOrderRequestBody.PaymentProviderRequest?) {
        // A null request is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("p24_method_id")
        // A null id goes to the nullable adapter, so the writer's serializeNulls setting decides
        // whether the key is written with null or dropped.
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("p24_regulation_accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.name("p24_mobile_lib")
        intAdapter.toJson(writer, value_.p24MobileLib)
        writer.name("p24_mobile_sdk_version")
        stringAdapter.toJson(writer, value_.p24MobileSdkVersion)
        writer.endObject()
    }

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(")
        append("CheckoutOrderRequestBody.PaymentProviderRequest")
        append(')')
    }
}
