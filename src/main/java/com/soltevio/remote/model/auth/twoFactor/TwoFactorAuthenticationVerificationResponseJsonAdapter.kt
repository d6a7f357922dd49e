/*
 * Reads and writes the JSON form of a two-factor verification response, mapping the keys message,
 * recipient_info, public_key and expiration_message to the response's properties. fromJson walks
 * the object once, matching each key through the options table and holding each value in a local
 * until the object closes, and only then builds the response. This makes message, public_key and
 * expiration_message required, while recipient_info may be absent or null. toJson writes the same
 * four keys in the same order.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TwoFactorAuthenticationVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFactorAuthenticationVerificationResponse>() {

    /**
     * Position in this list is the index selectName returns, so the order must match the branches
     * 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "recipient_info",
        "public_key",
        "expiration_message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * Used only for recipient_info, the one field allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "recipientInfo"
    )

    override fun toString(): String {
        // Capacity 65 is the exact length: 21 for the prefix, 43 for the type name and 1 for the
        // closing parenthesis.
        return buildString(capacity = 65) {
            append("GeneratedJsonAdapter(")
            append("TwoFactorAuthenticationVerificationResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TwoFactorAuthenticationVerificationResponse {
        var message: String? = null
        var recipientInfo: String? = null
        var publicKey: String? = null
        var expirationMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull. A key that is absent is caught
                // after the loop with missingProperty instead.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "message",
                        "message",
                        reader
                    )

                1 -> recipientInfo = nullableStringAdapter.fromJson(reader)

                2 -> publicKey = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "publicKey",
                        "public_key",
                        reader
                    )

                3 -> expirationMessage = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "expirationMessage",
                        "expiration_message",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"message":"a","public_key":"b"} gets this far and then throws
        // missingProperty for expirationMessage.
        return TwoFactorAuthenticationVerificationResponse(
            message = message ?: throw missingProperty(
                "message",
                "message",
                reader
            ),
            recipientInfo = recipientInfo,
            publicKey = publicKey ?: throw missingProperty(
                "publicKey",
                "public_key",
                reader
            ),
            expirationMessage = expirationMessage ?: throw missingProperty(
                "expirationMessage",
                "expiration_message",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorAuthenticationVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("recipient_info")
        nullableStringAdapter.toJson(writer, value_.recipientInfo)
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("expiration_message")
        stringAdapter.toJson(writer, value_.expirationMessage)
        writer.endObject()
    }
}
