/*
 * Reads and writes the nested TokenPaymentSetupResponse as a JSON object with one required "token"
 * string. Unknown keys are skipped. A null token and an absent token both raise an exception, so
 * every decoded instance has a token. The class is internal, so only code in the same module can
 * use it.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckoutOrderResultResponse_TokenPaymentSetupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutOrderResultResponse.TokenPaymentSetupResponse>() {
    /**
     * The single name sits at index 0, which is the only branch besides -1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun fromJson(reader: JsonReader): CheckoutOrderResultResponse.TokenPaymentSetupResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "token": null fails here, naming both the property and the JSON key.
                // A missing key is caught only after the object closes.
                0 -> token = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} reaches this point with token still null and throws a
        // missing-property error.
        return CheckoutOrderResultResponse.TokenPaymentSetupResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CheckoutOrderResultResponse.TokenPaymentSetupResponse?,
    ) {
        if (value_ == null) {
            // Null input is refused instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    /**
     * 75 is the exact length of the label string.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(CheckoutOrderResultResponse.TokenPaymentSetupResponse)")
    }
}
