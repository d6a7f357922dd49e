/*
 * Reads and writes AgreementResponse as a JSON object with the keys slug, text and links. A Moshi
 * String adapter handles the two required strings, and a List<HyperLinkResponse> adapter handles
 * the optional list. fromJson accepts the keys in any order, skips unknown ones, and checks the
 * required ones only after the object closes. toJson writes all three keys in a fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AgreementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementResponse>() {
    /**
     * The order of names sets the indices selectName returns: 0 for slug, 1 for text and 2 for
     * links, which the branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "text", "links")

    private val  stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * Typed as nullable, so fromJson keeps its result without a null check, and links stays null
     * when the key is absent.
     */
    private val  nullableListOfHyperLinkResponseAdapter: JsonAdapter<List<HyperLinkResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HyperLinkResponse::class.java),
            emptySet(), "links")

    override fun fromJson(reader: JsonReader): AgreementResponse {
        var slug: String? = null
        var text: String? = null
        var links: List<HyperLinkResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws at once, naming both the property and the JSON key; a
                    // repeated key keeps its last value.
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                2 -> {
                    links = nullableListOfHyperLinkResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Required keys that never appeared are still null here and throw missingProperty.
        if (slug == null) {
            throw Util.missingProperty("slug", "slug", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return AgreementResponse(slug, text, links)
    }

    override fun toJson(writer: JsonWriter, value_: AgreementResponse?) {
        // Null values are rejected, so callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("links")
        nullableListOfHyperLinkResponseAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the text: 21 characters for the prefix, 17 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AgreementResponse").append(')')
    }
}
