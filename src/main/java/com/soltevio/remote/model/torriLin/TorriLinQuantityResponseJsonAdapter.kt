/*
 * Reads and writes TorriLinQuantityResponse, the element type of the configuration's amounts
 * array, as a JSON object with three string keys. fromJson collects the keys in any order into
 * locals and skips unknown ones. It constructs the response after endObject only if state, amount
 * and name were all present and non-null.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TorriLinQuantityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TorriLinQuantityResponse>() {
    /**
     * Here state is 0, amount is 1 and name is 2, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "amount", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    public override fun toString(): String = "GeneratedJsonAdapter(TorriLinQuantityResponse)"

    public override fun fromJson(reader: JsonReader): TorriLinQuantityResponse {
        var state: String? = null
        var quantityBytes: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The last occurrence of a repeated key wins.
            when (reader.selectName(options)) {
                0 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                1 -> {
                    // The Kotlin property is quantityBytes but the JSON key is amount, and the
                    // error names both.
                    quantityBytes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityBytes",
                            "amount", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object has been consumed; a key
        // present with a null has already failed in the loop.
        return TorriLinQuantityResponse(
                state = state ?: throw Util.missingProperty("state", "state", reader),
                quantityBytes = quantityBytes ?: throw Util.missingProperty("quantityBytes", "amount", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TorriLinQuantityResponse?) {
        // Refuses null; wrap this adapter with nullSafe() to write a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.quantityBytes)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
