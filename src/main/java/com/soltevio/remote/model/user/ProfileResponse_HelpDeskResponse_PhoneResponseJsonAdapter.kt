/*
 * Reads and writes the help-desk phone object, whose three fields (raw, availability and label)
 * are all required strings. One String adapter serves all three fields in both directions.
 * fromJson gathers them in any order and checks for absent keys only after the object closes.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.user.ProfileResponse.HelpDeskResponse.PhoneResponse

class ProfileResponse_HelpDeskResponse_PhoneResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("raw", "availability", "label")

  /**
   * Although it is created with the name "raw", this one adapter also reads and writes
   * availability and label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "raw")

  /**
   * 68 is the exact length: 21 for "GeneratedJsonAdapter(", 46 for
   * "ProfileResponse.HelpDeskResponse.PhoneResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("ProfileResponse.HelpDeskResponse.PhoneResponse")
      .append(')') }

  override fun fromJson(reader: JsonReader): PhoneResponse {
    var raw: String? = null
    var availability: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each of the three branches rejects an explicit JSON null at once, naming the field.
        0 -> raw = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raw", "raw",
            reader)
        1 -> availability = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availability", "availability", reader)
        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For example, {"raw":"1","label":"x"} parses both keys, then throws missingProperty for
    // availability.
    reader.endObject()
    return PhoneResponse(
        raw = raw ?: throw Util.missingProperty("raw", "raw", reader),
        availability = availability ?: throw Util.missingProperty("availability", "availability",
            reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  /**
   * Writes raw, availability and label in that fixed order, all through the same string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("raw")
    stringAdapter.toJson(writer, value_.raw)
    writer.name("availability")
    stringAdapter.toJson(writer, value_.availability)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
 }
