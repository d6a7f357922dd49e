/*
 * Converts IdentityConfirmationGuideStepResponse to and from a JSON object whose message and type
 * keys are both required strings. fromJson reads the keys in any order into locals, skips unknown
 * ones and checks that both are present only after the object ends. toJson writes message and then
 * type.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshiutil.MoshiUtil

/**
 * @see IdentityConfirmationGuideStepResponse
 */
@Suppress("unused", "PropertyName")
internal class IdentityConfirmationGuideStepResponseJsonAdapter(moshi: Moshi): JsonAdapter<IdentityConfirmationGuideStepResponse>() {

    //region Fields

    private val options = JsonReader.Options.of("message", "type")
    /**
     * One String adapter decodes and encodes both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "message")

    //endregion

    //region Public functions

    override fun toString(): String = "GeneratedJsonAdapter(IdentityConfirmationGuideStepResponse)"

    override fun fromJson(reader: JsonReader): IdentityConfirmationGuideStepResponse {
        reader.beginObject()
        var message: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            // Branch numbers follow the order in options (message 0, type 1), so the two must
            // change together.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("message", "message", reader)
                // The type text is kept as received, and toEntity maps it to a step kind later.
                1 -> type = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("type", "type", reader)
                // Unknown name, skip it.
                -1 -> {
                    // Both the name and the value must be skipped to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here, so {"message":"Hi"} throws for type.
        return IdentityConfirmationGuideStepResponse(
            message = message
                    ?: throw MoshiUtil.missingProperty("message", "message", reader),
            type = type
                    ?: throw MoshiUtil.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityConfirmationGuideStepResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    //endregion

}
