/*
 * Reads and writes the inbox results envelope with Moshi. fromJson looks only for the results key,
 * skips every other key, and hands the array to a List<InboxMessageResponse> adapter that parses
 * each message in turn. A missing or null results key throws, while an empty array yields an empty
 * list. toJson writes back just that one key.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import t6.c_2

class InboxMessagesContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxMessagesContentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfInboxMessageResponseAdapter: JsonAdapter<List<InboxMessageResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InboxMessageResponse::class.java),
      emptySet(), "results")

  override fun fromJson(reader: JsonReader): InboxMessagesContentResponse {
    var results: List<InboxMessageResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // One malformed message inside the array aborts the whole list, because nothing here
        // recovers at the element level.
        0 -> results = listOfInboxMessageResponseAdapter.fromJson(reader) ?: throw
            c_2.n("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboxMessagesContentResponse(
        results = results ?: throw c_2.h("results", "results", reader)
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

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(InboxMessagesContentResponse)")
  }
}
