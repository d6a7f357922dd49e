/*
 * Reads and writes CustomPlanOfferResponse as JSON with required initial and steps fields.
 * fromJson loops over the object's names, sending index 0 to stringAdapter and index 1 to
 * listOfStringAdapter and skipping unknown names. It builds the response only once both values are
 * non-null. toJson writes initial and then steps.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomPlanOfferResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomPlanOfferResponse>() {
  /**
   * Positions here fix the branch numbers in fromJson: initial is 0 and steps is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("initial", "steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "initial")

  /**
   * Built from a parameterized List<String> type, so Moshi resolves a collection adapter whose
   * elements are strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "steps")

  override fun toString(): String = "GeneratedJsonAdapter(CustomPlanOfferResponse)"

  override fun fromJson(reader: JsonReader): CustomPlanOfferResponse {
    var initial: String? = null
    var steps: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          initial = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("initial", "initial", reader)
        }
        1 -> {
          // A JSON null list is rejected, while an empty array [] is accepted and yields an empty
          // steps list.
          steps = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("steps", "steps", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either field being absent throws a missing-property error. With {"initial":"a"}, the steps
    // check is the one that fails.
    return CustomPlanOfferResponse(
        initial = initial ?: throw Util.missingProperty("initial", "initial", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomPlanOfferResponse?) {
    // Null values are refused; nullSafe() is needed to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initial")
    stringAdapter.toJson(writer, value_.initial)
    writer.name("steps")
    listOfStringAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }
}
