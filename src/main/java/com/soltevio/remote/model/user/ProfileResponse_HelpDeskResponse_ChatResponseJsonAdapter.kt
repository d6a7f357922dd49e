/*
 * Handles the chat object, whose single availability string is required and must not be null.
 * Unknown keys are skipped.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.user.ProfileResponse.HelpDeskResponse.ChatResponse

class ProfileResponse_HelpDeskResponse_ChatResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "availability")

  /**
   * 67 is the exact length: 21 for "GeneratedJsonAdapter(", 45 for
   * "ProfileResponse.HelpDeskResponse.ChatResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ProfileResponse.HelpDeskResponse.ChatResponse")
      .append(')') }

  override fun fromJson(reader: JsonReader): ChatResponse {
    var availability: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If availability appears twice, the later value replaces the earlier one.
        0 -> availability = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availability", "availability", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For example, {"other":1} skips "other", leaves availability null, and the check below then
    // throws missingProperty.
    reader.endObject()
    return ChatResponse(
        availability = availability ?: throw Util.missingProperty("availability", "availability",
            reader)
    )
  }

  /**
   * Always writes a one-key object, because availability is non-null in ChatResponse.
   */
  override fun toJson(writer: JsonWriter, value_: ChatResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.endObject()
  }
 }
