/*
 * Converts the two-factor code body to and from a JSON object with the keys otp_token, public_key
 * and pin_code. fromJson collects each value in a local while scanning the keys and skips keys it
 * does not know. It builds the body only after the object closes, so all three keys must be
 * present and non-null. toJson writes them back in that fixed order.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TwoFactorAuthenticationVerifyCodeBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TwoFactorAuthenticationVerifyCodeBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "otp_token",
        "public_key",
        "pin_code"
    )

    /**
     * One adapter serves all three fields, since each is a non-null String, though the last
     * argument names only token.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun toString(): String {
        // 59 = 21 for the prefix + 37 for the type name + 1 for the parenthesis.
        return buildString(capacity = 59) {
            append("GeneratedJsonAdapter(")
            append("TwoFactorAuthenticationVerifyCodeBody")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TwoFactorAuthenticationVerifyCodeBody {
        var token: String? = null
        var publicKey: String? = null
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a key in options, or -1 for any other key, leaving
            // that name unread for skipName.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "token",
                        "otp_token",
                        reader
                    )

                1 -> publicKey = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "publicKey",
                        "public_key",
                        reader
                    )

                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "code",
                        "pin_code",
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
        // For example, {"otp_token":"t","public_key":"k"} throws missingProperty naming code and
        // pin_code, while {"pin_code":null} fails earlier inside the loop.
        return TwoFactorAuthenticationVerifyCodeBody(
            token = token ?: throw missingProperty(
                "token",
                "otp_token",
                reader
            ),
            publicKey = publicKey ?: throw missingProperty(
                "publicKey",
                "public_key",
                reader
            ),
            code = code ?: throw missingProperty(
                "code",
                "pin_code",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorAuthenticationVerifyCodeBody?) {
        // Null values are rejected here, and callers that need them wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("otp_token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("pin_code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
