/*
 * Reads and writes AgreementResponse as a JSON object with slug, text and links. fromJson keeps
 * each matched value in a local variable, skips unknown keys, and builds the object only after the
 * closing brace, checking there that slug and text were present. The nested links are parsed by a
 * list adapter obtained from Moshi for HyperLinkResponse elements.
 */
package com.soltevio.remote.model.agreements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class AgreementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AgreementResponse>() {
    /**
     * Indices 0, 1 and 2 here line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "text", "links")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "slug")

    /**
     * Built from a parameterized List<HyperLinkResponse> type so that Moshi can resolve the
     * element adapter. An empty JSON array yields an empty list and a JSON null yields null.
     */
    private val nullableListOfHyperLinkResponseAdapter: JsonAdapter<List<HyperLinkResponse>?> =
        moshi.adapter<List<HyperLinkResponse>?>(
            Types.newParameterizedType(List::class.java, HyperLinkResponse::class.java),
            emptySet(),
            "links",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AgreementResponse)"

    override fun fromJson(reader: JsonReader): AgreementResponse {
        var slug: String? = null
        var text: String? = null
        var links: List<HyperLinkResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // slug and text share the same non-null string adapter; an explicit null for
                // either throws immediately.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> links = nullableListOfHyperLinkResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"text":"t"}, this throws a missing-property error for slug, after the whole object
        // has been read.
        return AgreementResponse(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            links = links,
        )
    }

    /**
     * Writes slug, text and links in that order; a null value throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: AgreementResponse?) {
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
}
