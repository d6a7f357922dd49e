/*
 * Converts between ShareGbBody and a JSON object with the keys "msisdn" and "amount", both
 * strings. One string adapter serves both fields. fromJson accepts the keys in any order, skips
 * unknown names, and needs both keys present with non-null values. It throws unexpectedNull for an
 * explicit null and missingProperty for a missing key. toJson writes msisdn first, then amount.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareGbBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShareGbBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "amount")

    /**
     * Shared by msisdn and amount even though it is labelled "msisdn"; the label affects only
     * Moshi error text.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "msisdn",
        )

    override fun fromJson(reader: JsonReader): ShareGbBody {
        var msisdn: String? = null
        var amount: String? = null

        reader.beginObject()

        // A repeated key overwrites the earlier value, so the last occurrence is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    msisdn =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "msisdn",
                            "msisdn",
                            reader,
                        )
                }

                1 -> {
                    amount =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the value of the unknown name, so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example {"msisdn":"123"} ends here with a missingProperty error for amount.
        return ShareGbBody(
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShareGbBody?,
    ) {
        // Nulls are not handled here and need a nullSafe() wrapper around the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("msisdn")
        stringAdapter.toJson(writer, value.msisdn)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)

        writer.endObject()
    }

    /**
     * Fixed text "GeneratedJsonAdapter(ShareGbBody)"; the number only presizes the builder.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("ShareGbBody")
        append(")")
    }
}
