/*
 * Converts a single BalanceResponse, the element type of the balance list in SubscriptionResponse,
 * to and from JSON. Reading walks the object's keys through a nine-name option table and stores
 * each value in a local. It constructs BalanceResponse only after the object closes, and writing
 * emits all nine keys in the same order. slug, type, name and is_expired are required.
 * text_property, expiration_date and the three value fields are optional strings.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.SubscriptionResponse.BalanceResponse

/**
 * Generated adapter is not thread safe. This can be changed in the generated file
 * by adding the `synchronized` modifier to the `fromJson` and `toJson` functions.
 */
@Suppress("DEPRECATION")
class SubscriptionResponse_BalanceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BalanceResponse>() {
  /**
   * Index order here drives the when branches in fromJson; for example, text_property is position
   * 2 and fills the text property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "type", "text_property",
      "name", "expiration_date", "value", "value_max", "value_suffix", "is_expired")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * One delegate is shared by all five optional string fields; a JSON null for any of them is
   * stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isExpired")

  override fun fromJson(reader: JsonReader): BalanceResponse {
    var slug: String? = null
    var type: String? = null
    var text: String? = null
    var name: String? = null
    var expirationDate: String? = null
    var value: String? = null
    var valueMax: String? = null
    var valueSuffix: String? = null
    var isExpired: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required string throws unexpectedNull as soon as it reads an explicit null.
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        4 -> expirationDate = nullableStringAdapter.fromJson(reader)
        5 -> value = nullableStringAdapter.fromJson(reader)
        6 -> valueMax = nullableStringAdapter.fromJson(reader)
        7 -> valueSuffix = nullableStringAdapter.fromJson(reader)
        // is_expired must be a real boolean; it is required in the same way as the three required
        // strings.
        8 -> isExpired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExpired",
            "is_expired", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so an object lacking both name and is_expired
    // is reported as missing name.
    return BalanceResponse(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        expirationDate = expirationDate,
        value = value,
        valueMax = valueMax,
        valueSuffix = valueSuffix,
        isExpired = isExpired ?: throw Util.missingProperty("isExpired", "is_expired", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // text is written back under text_property so the output matches the key it was read from.
    writer.name("text_property")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("expiration_date")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("value_max")
    nullableStringAdapter.toJson(writer, value_.valueMax)
    writer.name("value_suffix")
    nullableStringAdapter.toJson(writer, value_.valueSuffix)
    writer.name("is_expired")
    booleanAdapter.toJson(writer, value_.isExpired)
    writer.endObject()
  }

  /**
   * Capacity 58 = 21 for the prefix + 36 for "SubscriptionResponse.BalanceResponse" + 1 for ')'.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SubscriptionResponse.BalanceResponse").append(')') }
}
