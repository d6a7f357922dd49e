/*
 * Reads and writes the object that holds a single token string, which toEntity parses from the
 * normalized payment_setup of Przelewy24 orders. token is required: a JSON null fails at once, and
 * an absent key fails when the object is built.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.orders.CheckoutOrderResultResponse.TokenPaymentSetupResponse

class CheckoutOrderResultResponse_TokenPaymentSetupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenPaymentSetupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun fromJson(reader: JsonReader): TokenPaymentSetupResponse {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every other key is skipped together with its value, so extra fields in payment_setup
            // don't stop parsing. A repeated token key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("token", "token",
                            reader)
            }
        }
        reader.endObject()
        // A missing token throws missingProperty, and the exception passes up through toEntity's
        // fromJson call.
        return TokenPaymentSetupResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenPaymentSetupResponse?) {
        // A null value is rejected, and nullSafe is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.endObject()
    }

    /**
     * The capacity of 75 is 21 for the prefix, plus 53 for the qualified nested class name, plus
     * 1.
     */
    override fun toString(): String = StringBuilder(75).append("GeneratedJsonAdapter(")
            .append("CheckoutOrderResultResponse.TokenPaymentSetupResponse").append(')')
            .toString()
}
