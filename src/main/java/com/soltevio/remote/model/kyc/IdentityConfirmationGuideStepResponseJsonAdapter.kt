/*
 * Reads and writes IdentityConfirmationGuideStepResponse as a JSON object with string fields
 * message and type, and one String adapter serves both. fromJson collects the fields in any key
 * order into nullable locals, then builds the response only when both were seen.
 */
package com.soltevio.remote.model.kyc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IdentityConfirmationGuideStepResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityConfirmationGuideStepResponse>() {
  /**
   * Positions here fix the when branches in fromJson: 0 is message, 1 is type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = "GeneratedJsonAdapter(IdentityConfirmationGuideStepResponse)"

  public override fun fromJson(reader: JsonReader): IdentityConfirmationGuideStepResponse {
    var message: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, while a JSON null for either field throws
      // instead of being stored.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object throws a missing-property error that names its JSON key.
    return IdentityConfirmationGuideStepResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IdentityConfirmationGuideStepResponse?) {
    if (value_ == null) {
      // Only non-null values can be written this way.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
