/*
 * Converts InboxMessagesContentResponse to and from JSON. fromJson reads only the results key and
 * skips every other key. It hands the array to a list adapter that applies the
 * InboxMessageResponse rules to each element. toJson writes results alone.
 */
package com.soltevio.remote.model.soldeRo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION", "USELESS_CAST")
internal class InboxMessagesContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxMessagesContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    /**
     * Parameterized over java.util.List with InboxMessageResponse elements, so one bad message
     * anywhere in the array fails the whole read.
     */
    private val listOfInboxMessageResponseAdapter:
            JsonAdapter<List<InboxMessageResponse>> =
        moshi.adapter<List<InboxMessageResponse>>(
            Types.newParameterizedType(
                MutableList::class.java,
                InboxMessageResponse::class.java
            ),
            emptySet(), "results"
        )

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InboxMessagesContentResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): InboxMessagesContentResponse {
        var results: List<InboxMessageResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // results: null throws here; a repeated results key keeps the last array read.
                0 -> results = listOfInboxMessageResponseAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "results", "results", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested or not, lets the reply carry extra
                    // top-level keys without failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} ends here with missingProperty for results, while {"results":[]} builds a response
        // with an empty list.
        return InboxMessagesContentResponse(
            results = results ?: throw missingProperty("results", "results", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InboxMessagesContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfInboxMessageResponseAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
