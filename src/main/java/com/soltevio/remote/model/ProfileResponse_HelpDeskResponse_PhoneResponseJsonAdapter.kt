/*
 * Reads and writes ProfileResponse.HelpDeskResponse.PhoneResponse as a JSON object with three
 * required strings: raw, availability and label. All three fields share one Moshi string adapter.
 * fromJson collects values into nullable locals while it loops over the keys in any order, and it
 * checks that each one is present only after endObject. toJson writes the keys in a fixed order,
 * whatever order the input used.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import m9.StringDecoder

import t6.c_2

class ProfileResponse_HelpDeskResponse_PhoneResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.HelpDeskResponse.PhoneResponse>() {
    /**
     * The option indexes follow this order: raw is 0, availability is 1 and label is 2. If a name
     * is inserted, the when branches in fromJson must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("raw", "availability", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "raw")

    override fun toString(): String =
        StringDecoder.decode(68, "GeneratedJsonAdapter(ProfileResponse.HelpDeskResponse.PhoneResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): ProfileResponse.HelpDeskResponse.PhoneResponse {
        var availability: String? = null
        var label: String? = null
        var raw: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch rejects an explicit JSON null at once. A key that is absent is
                // caught later, when the object is built.
                0 -> raw = this.stringAdapter.fromJson(reader) ?: throw c_2.n("raw", "raw", reader)
                1 -> availability = this.stringAdapter.fromJson(reader) ?: throw c_2.n("availability", "availability", reader)
                2 -> label = this.stringAdapter.fromJson(reader) ?: throw c_2.n("label", "label", reader)
            }
        }
        reader.endObject()
        // Example: for {"raw":"x","label":"y"} the loop ends with availability still null, so the
        // availability check throws even though the other two fields are set.
        return ProfileResponse.HelpDeskResponse.PhoneResponse(
            raw = raw ?: throw c_2.h("raw", "raw", reader),
            availability = availability ?: throw c_2.h("availability", "availability", reader),
            label = label ?: throw c_2.h("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse.HelpDeskResponse.PhoneResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raw")
        this.stringAdapter.toJson(writer, value_.raw)
        writer.name("availability")
        this.stringAdapter.toJson(writer, value_.availability)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
