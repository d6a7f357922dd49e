/*
 * Converts PurchaseNewNumberResponse to and from a JSON object whose keys label and action are
 * both required. fromJson reads the keys in any order into nullable locals and skips unknown ones.
 * It constructs the response only after the object ends. toJson writes both keys in a fixed order
 * through the String and ActionResponse adapters.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.ActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PurchaseNewNumberResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseNewNumberResponse>() {
  /**
   * Index order here matches the when branches: label is 0 and action is 1.
   */
  private val options: Options = Options.of("label", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val actionResponseAdapter: JsonAdapter<ActionResponse> =
      moshi.adapter(ActionResponse::class.java, emptySet(), "action")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PurchaseNewNumberResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseNewNumberResponse {
    var label: String? = null
    var action: ActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for a required field fails at once, and the error names both the Kotlin
            // property and the JSON key.
            label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                reader)
        }
        1 -> {
            action = actionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                "action", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so a key that never appeared throws
    // missingProperty, while a repeated key keeps its last value.
    return PurchaseNewNumberResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  /**
   * Accepts only non-null values; wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: PurchaseNewNumberResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("action")
    actionResponseAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
