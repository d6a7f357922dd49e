/*
 * Reads and writes AuthorizationResponse as a JSON object with six required keys. fromJson fills a
 * nullable local for each key as it appears, in any order, and skips unknown keys. Once the object
 * closes, it checks that every local was set before building the response. toJson writes the six
 * keys back in the order the options list them, using one shared String adapter and separate Int
 * and Long adapters.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthorizationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorizationResponse>() {
    /**
     * Index order matters: selectName returns 0 to 5 in this order, and each index selects a
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type",
        "expires_in", "refresh_token", "scope", "user_id")

    /**
     * Shared by the four string fields: access_token, token_type, refresh_token and scope.
     */
    private val  stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    private val  intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "expiresIn")

    private val  longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "userId")

    /**
     * Each local starts as null, meaning not seen yet, and a null after the loop means the key was
     * missing.
     */
    override fun fromJson(reader: JsonReader): AuthorizationResponse {
        var accessToken: String? = null
        var accessTokenType: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var scope: String? = null
        var userId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    // A JSON null for a required key fails immediately with unexpectedNull, before
                    // the loop goes on; later branches follow the same rule.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }

                1 -> {
                    accessTokenType = stringAdapter.fromJson(reader)
                    if (accessTokenType == null) {
                        throw Util.unexpectedNull("accessTokenType", "token_type", reader)
                    }
                }

                2 -> {
                    expiresIn = intAdapter.fromJson(reader)
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                    }
                }

                3 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                    }
                }

                4 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                }

                5 -> {
                    // user_id goes through the Long adapter, while expires_in above uses the Int
                    // adapter.
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the checks below so the reader is past the whole object when
        // an error reports its path.
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing only the first
        // one, e.g. access_token, is reported.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (accessTokenType == null) {
            throw Util.missingProperty("accessTokenType", "token_type", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        if (scope == null) {
            throw Util.missingProperty("scope", "scope", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "user_id", reader)
        }
        // Smart casts from the null checks above let these locals pass as non-null arguments.
        return AuthorizationResponse(
            accessToken = accessToken,
            accessTokenType = accessTokenType,
            expiresIn = expiresIn,
            refreshToken = refreshToken,
            scope = scope,
            userId = userId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizationResponse?) {
        // Null values are rejected; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.accessTokenType)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("user_id")
        longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for AuthorizationResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuthorizationResponse").append(')')
    }
}
