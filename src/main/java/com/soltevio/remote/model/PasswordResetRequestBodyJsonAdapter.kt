/*
 * Maps PasswordResetRequestBody to and from a JSON object with one required username string. The
 * Kotlin name emailOrNumber appears in error messages, while the JSON key stays username in both
 * directions.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordResetRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordResetRequestBody>() {
    /**
     * The JSON key differs from the property name, and this option is what links username to
     * emailOrNumber when reading.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "emailOrNumber")

    override fun fromJson(reader: JsonReader): PasswordResetRequestBody {
        reader.beginObject()
        var emailOrNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws unexpectedNull, and the error reports both the property name
                // and the JSON key.
                0 -> emailOrNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailOrNumber",
                    "username",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object closed without a username key, missingProperty is thrown instead of
        // building the body.
        return PasswordResetRequestBody(
            emailOrNumber ?: throw Util.missingProperty(
                "emailOrNumber",
                "username",
                reader
            )
        )
    }

    /**
     * A null value throws rather than writing JSON null. The output key is username, never the
     * property name.
     */
    override fun toJson(writer: JsonWriter, value: PasswordResetRequestBody?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.emailOrNumber)
        writer.endObject()
    }

    /**
     * 46 is the 21-character prefix, the 24-character type name and one parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PasswordResetRequestBody").append(')')
    }
}
