/*
 * Converts OrderItemRequestBody to and from a JSON object with five string keys. fromJson collects
 * each known key into a local nullable variable and skips any unknown key. After the object
 * closes, it insists only that item_type is present and non-null. toJson writes all five keys in a
 * fixed order, using one non-null string adapter and one shared nullable string adapter.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshi.Util

class OrderItemRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderItemRequestBody>() {
  /**
   * The order here fixes the selectName indices 0 to 4 used in the when branches. item_type is 0
   * and subscription is 4.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("item_type", "price_plan", "package", "amount", "subscription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  /**
   * One nullable adapter serves all four optional fields. The property name given here is only the
   * first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pricePlanId")

  override fun fromJson(reader: JsonReader): OrderItemRequestBody {
    var itemType: String? = null
    var pricePlanId: String? = null
    var packageId: String? = null
    var ambout: String? = null
    var subscription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only item_type rejects an explicit JSON null. A repeated key simply overwrites the
        // earlier value.
        0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "item_type", reader)
        // For the four optional keys, a JSON null and an absent key both end up as null.
        1 -> pricePlanId = nullableStringAdapter.fromJson(reader)
        2 -> packageId = nullableStringAdapter.fromJson(reader)
        3 -> ambout = nullableStringAdapter.fromJson(reader)
        4 -> subscription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their complete values so the loop stays
          // positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // item_type absent from the object triggers missingProperty here. Everything else is passed
    // through as read.
    return OrderItemRequestBody(
      itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
      pricePlanId = pricePlanId,
      packageId = packageId,
      ambout = ambout,
      subscription = subscription
    )
  }

  /**
   * Null input is rejected, so a nullable field of this type needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: OrderItemRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("price_plan")
    nullableStringAdapter.toJson(writer, value_.pricePlanId)
    writer.name("package")
    nullableStringAdapter.toJson(writer, value_.packageId)
    writer.name("amount")
    // The JSON key stays "amount" even though the property is named ambout, so the wire format
    // does not depend on the property name.
    nullableStringAdapter.toJson(writer, value_.ambout)
    writer.name("subscription")
    nullableStringAdapter.toJson(writer, value_.subscription)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("OrderItemRequestBody").append(')') }
}
