/*
 * Converts between JSON objects and InboxActionResponse values with Moshi. fromJson gathers the
 * four known keys into locals and builds the object only after the whole JSON object has been
 * read. toJson writes the same keys back in a fixed order. The delegate adapters are fetched once
 * from the Moshi instance at construction and reused on every call.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import t6.c_2

internal class InboxActionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxActionResponse>() {
  /**
   * selectName returns the position in this list (0 for "type", 3 for "_fallback"), and the when
   * branches in fromJson depend on that order, so reordering keys means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "data", "_fallback")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * A fallback is itself an InboxActionResponse, so nested fallbacks are read to any depth through
   * Moshi's adapter for the same type.
   */
  private val nullableInboxActionResponseAdapter: JsonAdapter<InboxActionResponse?> =
      moshi.adapter(InboxActionResponse::class.java, emptySet(), "fallback")

  override fun fromJson(reader: JsonReader): InboxActionResponse {
    var type: String? = null
    var label: String? = null
    var data: String? = null
    var fallback: InboxActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // type is required: a null result throws here, and a missing key is caught after the loop.
        0 -> type = stringAdapter.fromJson(reader) ?: throw c_2.n("type", "type",
            reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableStringAdapter.fromJson(reader)
        // The JSON key "_fallback" feeds the fallback property. If the key is absent or null,
        // fallback stays null.
        3 -> fallback = nullableInboxActionResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboxActionResponse(
        type = type ?: throw c_2.h("type", "type", reader),
        label = label,
        data = data,
        fallback = fallback
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    // Written under "_fallback" rather than the property name, so the output reads back through
    // fromJson.
    writer.name("_fallback")
    nullableInboxActionResponseAdapter.toJson(writer, value_.fallback)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(InboxActionResponse)")
  }
}
