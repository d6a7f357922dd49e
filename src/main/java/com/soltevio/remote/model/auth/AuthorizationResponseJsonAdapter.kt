/*
 * Reads and writes AuthorizationResponse as a JSON object keyed by snake_case names. Reading fills
 * one local per property and builds the response only after the object closes. Only token_type is
 * required; the other four stay null when absent or null. Writing emits all five names in a fixed
 * order.
 */
package com.soltevio.remote.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthorizationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationResponse>() {
    /**
     * The index of each name here is the branch number used in fromJson, so this list and those
     * branches must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type", "refresh_token", "user_id", "otp_token")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessTokenType")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    /**
     * Capacity 43 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(AuthorizationResponse)") }

    override fun fromJson(reader: JsonReader): AuthorizationResponse {
        reader.beginObject()
        var accessToken: String? = null
        var accessTokenType: String? = null
        var refreshToken: String? = null
        var userId: Long? = null
        var otpToken: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and such keys are skipped with
            // their values, so extra server fields are ignored. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                // An explicit null for token_type fails here at once, whereas a missing key fails
                // only after the whole object has been read.
                1 -> accessTokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessTokenType", "token_type", reader)
                2 -> refreshToken = nullableStringAdapter.fromJson(reader)
                3 -> userId = nullableLongAdapter.fromJson(reader)
                4 -> otpToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorizationResponse(
            accessToken = accessToken,
            accessTokenType = accessTokenType
                ?: throw Util.missingProperty("accessTokenType", "token_type", reader),
            refreshToken = refreshToken,
            userId = userId,
            otpToken = otpToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizationResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.accessTokenType)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("otp_token")
        nullableStringAdapter.toJson(writer, value_.otpToken)
        writer.endObject()
    }
}
