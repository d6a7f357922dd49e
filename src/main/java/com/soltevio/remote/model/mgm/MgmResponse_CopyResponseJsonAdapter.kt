/*
 * Converts CopyResponse to and from JSON. header is the only required string, and cta, chart_1 and
 * chart_2 are optional. fromJson gathers values into locals in any key order and checks header
 * only after the object closes; toJson writes all four keys in a fixed order.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class MgmResponse_CopyResponseJsonAdapter(moshi: Moshi)
  : JsonAdapter<MgmResponse.CopyResponse>() {

  /**
   * Indexes 0 to 3 follow this order and must stay in step with the branches in fromJson.
   */
  private val options = JsonReader.Options.of("header", "cta", "chart_1", "chart_2")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "header")

  /**
   * Shared by the three optional fields, whose results are stored without null checks.
   */
  private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cta")

  /**
   * The capacity 46 is the label length: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("MgmResponse.CopyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MgmResponse.CopyResponse {
    reader.beginObject()
    var header: String? = null
    var cta: String? = null
    var chart1: String? = null
    var chart2: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key outside options is dropped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header = stringAdapter.fromJson(reader)
          // Only header is validated inside the loop. {"header": null} throws here, while {"cta":
          // "x"} without a header reaches the missingProperty check below.
          if (header == null) throw Util.unexpectedNull("header_", "header", reader)
        }
        // An optional key that is absent or null leaves its local null, and the constructor
        // receives that null.
        1 -> cta = nullableStringAdapter.fromJson(reader)
        2 -> chart1 = nullableStringAdapter.fromJson(reader)
        3 -> chart2 = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (header == null) throw Util.missingProperty("header_", "header", reader)
    return MgmResponse.CopyResponse(
        header = header,
        cta = cta,
        chart1 = chart1,
        chart2 = chart2
    )
  }

  /**
   * A null CopyResponse is rejected, but null cta or chart values are passed on to
   * nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: MgmResponse.CopyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value_.cta)
    writer.name("chart_1")
    nullableStringAdapter.toJson(writer, value_.chart1)
    writer.name("chart_2")
    nullableStringAdapter.toJson(writer, value_.chart2)
    writer.endObject()
  }
}
