/*
 * Converts CurrentMobileOperatorRequestBody to and from JSON. Both fields are plain strings, so
 * one String adapter serves both keys. fromJson accepts the two keys in any order and skips
 * unknown ones. It constructs the object only after the object closes, throwing if either value
 * was null or missing. toJson always writes contract_type before nosp.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentMobileOperatorRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentMobileOperatorRequestBody>() {
    /**
     * Index 0 fills offerType and index 1 fills mobileOperatorId. Keep this list and the when
     * branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contract_type", "nosp")
    /**
     * The adapter is looked up with the offerType label but is reused for nosp as well.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "offerType")

    override fun fromJson(reader: JsonReader): CurrentMobileOperatorRequestBody {
        var offerType: String? = null
        var mobileOperatorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> offerType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offerType", "contract_type", reader)
                // For example, {"contract_type":"x","nosp":null} throws here, naming
                // mobileOperatorId and nosp.
                1 -> mobileOperatorId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileOperatorId", "nosp", reader)
            }
        }
        reader.endObject()
        // For example, {"contract_type":"x"} gets through the loop with mobileOperatorId null and
        // throws here as a missing nosp.
        return CurrentMobileOperatorRequestBody(
            offerType = offerType ?: throw Util.missingProperty("offerType", "contract_type",
                reader),
            mobileOperatorId = mobileOperatorId ?: throw Util.missingProperty("mobileOperatorId",
                "nosp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentMobileOperatorRequestBody?) {
        if (value_ == null) {
            // Null input is refused; a caller that must write null wraps the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names match the @Json names on the class, so a body written here reads back through
        // fromJson unchanged.
        writer.name("contract_type")
        this.stringAdapter.toJson(writer, value_.offerType)
        writer.name("nosp")
        this.stringAdapter.toJson(writer, value_.mobileOperatorId)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(CurrentMobileOperatorRequestBody)")
    }
}
