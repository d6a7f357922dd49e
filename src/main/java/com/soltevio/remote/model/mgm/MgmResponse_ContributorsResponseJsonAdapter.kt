/*
 * Converts ContributorsResponse to and from a JSON object with two required integer keys,
 * total_number and with_topups. Reading scans the keys in any order and validates them after the
 * object ends; writing emits the two keys in a fixed order.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class MgmResponse_ContributorsResponseJsonAdapter(moshi: Moshi)
  : JsonAdapter<MgmResponse.ContributorsResponse>() {

  /**
   * Index 0 is total_number and index 1 is with_topups, matching the when branches in fromJson.
   */
  private val options = JsonReader.Options.of("total_number", "with_topups")

  /**
   * One Int adapter reads and writes both fields.
   */
  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "totalNumber")

  /**
   * The capacity 54 equals the label length: 21 for the prefix, 32 for the nested class name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("MgmResponse.ContributorsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MgmResponse.ContributorsResponse {
    reader.beginObject()
    var totalNumber: Int? = null
    var withTopUps: Int? = null
    // Unknown keys are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          totalNumber = intAdapter.fromJson(reader)
          // A JSON null throws here, while an absent key is caught after endObject instead.
          if (totalNumber == null) throw Util.unexpectedNull("totalNumber", "total_number", reader)
        }
        1 -> {
          withTopUps = intAdapter.fromJson(reader)
          if (withTopUps == null) throw Util.unexpectedNull("withTopUps", "with_topups", reader)
        }
      }
    }
    reader.endObject()
    if (totalNumber == null) throw Util.missingProperty("totalNumber", "total_number", reader)
    if (withTopUps == null) throw Util.missingProperty("withTopUps", "with_topups", reader)
    return MgmResponse.ContributorsResponse(
        totalNumber = totalNumber,
        withTopUps = withTopUps
    )
  }

  /**
   * Throws NullPointerException for a null value instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: MgmResponse.ContributorsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_number")
    intAdapter.toJson(writer, value_.totalNumber)
    writer.name("with_topups")
    intAdapter.toJson(writer, value_.withTopUps)
    writer.endObject()
  }
}
