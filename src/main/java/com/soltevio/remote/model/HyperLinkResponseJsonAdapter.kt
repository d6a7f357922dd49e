/*
 * Converts HyperLinkResponse to and from a JSON object with two required string keys, label and
 * url. fromJson collects each key into a local variable and builds the response only after the
 * object ends. toJson writes both keys in a fixed order, and both directions share one string
 * adapter.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshiutil.MoshiUtil

/**
 * @see HyperLinkResponse
 */
@Suppress("unused", "PropertyName")
internal class HyperLinkResponseJsonAdapter(moshi: Moshi): JsonAdapter<HyperLinkResponse>() {

    //region Fields

    private val options = JsonReader.Options.of("label", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    //endregion

    //region Public functions

    override fun toString(): String = "GeneratedJsonAdapter(HyperLinkResponse)"

    override fun fromJson(reader: JsonReader): HyperLinkResponse {
        reader.beginObject()
        var label: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's position in options (label 0, url 1) or -1 for any other
            // key. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("label", "label", reader)
                1 -> url = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("url", "url", reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null and fails here, so {"label":"Help"} throws for
        // url.
        return HyperLinkResponse(
            label = label
                    ?: throw MoshiUtil.missingProperty("label", "label", reader),
            url = url
                    ?: throw MoshiUtil.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HyperLinkResponse?) {
        // Null is refused here, so writing a nullable value needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    //endregion

}
