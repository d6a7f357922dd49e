/*
 * Reads and writes PasswordResetRequestBody as a JSON object whose single required key, username,
 * maps to emailOrNumber. Other keys are skipped when reading.
 */
package com.soltevio.remote.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PasswordResetRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordResetRequestBody>() {
    /**
     * Only username is recognized: selectName gives 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "emailOrNumber")

    /**
     * Capacity 46 equals the length of the appended text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(PasswordResetRequestBody)") }

    override fun fromJson(reader: JsonReader): PasswordResetRequestBody {
        reader.beginObject()
        var emailOrNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null username throws here, while an absent one throws missingProperty after
                // endObject, so no body with a null value is ever built.
                0 -> emailOrNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailOrNumber", "username", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PasswordResetRequestBody(
            emailOrNumber = emailOrNumber
                ?: throw Util.missingProperty("emailOrNumber", "username", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PasswordResetRequestBody?) {
        // A null body is rejected before beginObject, so nothing is written for it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.emailOrNumber)
        writer.endObject()
    }
}
