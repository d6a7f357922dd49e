/*
 * Converts OrderItemRequestBody to and from a JSON object keyed item_type, price_plan, package,
 * amount and subscription. fromJson accepts the keys in any order, collects them into local
 * nullable variables and builds the object once the object is consumed. Only item_type is
 * required. toJson writes all five keys in a fixed order.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderItemRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItemRequestBody>() {
  /**
   * The option indices 0 to 4 follow this order and select the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_type", "price_plan",
      "package", "amount", "subscription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  /**
   * This one nullable string adapter serves all four optional fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pricePlanId")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderItemRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): OrderItemRequestBody {
    var itemType: String? = null
    var pricePlanId: String? = null
    var packageId: String? = null
    var amount: String? = null
    var subscription: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // item_type must be a non-null string, and an explicit null throws at once.
        0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
            "item_type", reader)
        // Optional fields treat null and absence alike, and if a key repeats, the last value wins.
        1 -> pricePlanId = nullableStringAdapter.fromJson(reader)
        2 -> packageId = nullableStringAdapter.fromJson(reader)
        3 -> amount = nullableStringAdapter.fromJson(reader)
        4 -> subscription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing item_type throws here, after the whole object has been read.
    return OrderItemRequestBody(
      itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
      pricePlanId = pricePlanId,
      packageId = packageId,
      ambout = amount,
      subscription = subscription
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderItemRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_type")
    stringAdapter.toJson(writer, value_.itemType)
    writer.name("price_plan")
    // Null optional fields go through the nullable adapter, so whether their keys appear depends
    // on how the writer handles nulls.
    nullableStringAdapter.toJson(writer, value_.pricePlanId)
    writer.name("package")
    nullableStringAdapter.toJson(writer, value_.packageId)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.ambout)
    writer.name("subscription")
    nullableStringAdapter.toJson(writer, value_.subscription)
    writer.endObject()
  }
}
