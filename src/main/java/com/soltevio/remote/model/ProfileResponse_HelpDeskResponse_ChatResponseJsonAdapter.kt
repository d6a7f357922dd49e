/*
 * Converts ProfileResponse.HelpDeskResponse.ChatResponse to and from a JSON object with one
 * required string key, availability, using Moshi. fromJson accepts unknown keys and skips them,
 * and it builds the object only after the whole JSON object has been read. toJson writes the same
 * key back through the same string adapter.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import m9.StringDecoder

import t6.c_2

class ProfileResponse_HelpDeskResponse_ChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.HelpDeskResponse.ChatResponse>() {
    /**
     * For availability, selectName returns index 0; for any other key it returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availability")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "availability")

    override fun toString(): String = StringDecoder.decode(67, "GeneratedJsonAdapter(ProfileResponse.HelpDeskResponse.ChatResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): ProfileResponse.HelpDeskResponse.ChatResponse {
        var availability: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for availability is rejected at once. If the key appears twice, the
                // later value overwrites the earlier one.
                0 -> availability = this.stringAdapter.fromJson(reader) ?: throw c_2.n("availability", "availability", reader)
            }
        }
        reader.endObject()
        // If the JSON never names availability, the value is still null here and c_2.h is thrown,
        // so the key must be present as well as non-null.
        return ProfileResponse.HelpDeskResponse.ChatResponse(
            availability = availability ?: throw c_2.h("availability", "availability", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse.HelpDeskResponse.ChatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availability")
        this.stringAdapter.toJson(writer, value_.availability)
        writer.endObject()
    }
}
