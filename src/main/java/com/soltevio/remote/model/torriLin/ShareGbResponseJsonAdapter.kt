/*
 * Converts ShareGbResponse to and from a JSON object with string fields title and message.
 * fromJson reads names in any order and skips unknown ones. It throws unexpectedNull when a known
 * field holds null and missingProperty when one never appears. toJson emits title then message and
 * throws on a null value. Both fields use a single String adapter obtained from Moshi.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareGbResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShareGbResponse>() {
  /**
   * selectName returns 0 for title and 1 for message, the values the when in fromJson switches on;
   * any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ShareGbResponse").append(')') }

  override fun fromJson(reader: JsonReader): ShareGbResponse {
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A duplicated key simply overwrites the earlier value, so the last title or message read is
    // the one kept.
    reader.endObject()
    return ShareGbResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareGbResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
