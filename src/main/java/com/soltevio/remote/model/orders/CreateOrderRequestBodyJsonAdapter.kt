/*
 * Reads and writes CreateOrderRequestBody as a JSON object with one required order_items array,
 * and hands each element to a list adapter obtained from Moshi. fromJson records the field while
 * it scans names and builds the body after the object closes. toJson writes that same single key.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateOrderRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateOrderRequestBody>() {
  /**
   * selectName returns index 0 for order_items and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_items")

  private val listOfOrderItemRequestBodyAdapter:
      JsonAdapter<List<OrderItemRequestBody>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemRequestBody::class.java),
      emptySet(), "orderItems")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateOrderRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): CreateOrderRequestBody {
    var orderItems: List<OrderItemRequestBody>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for order_items fails at this point instead of producing a body
        // with a null list.
        0 -> orderItems = listOfOrderItemRequestBodyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("orderItems", "order_items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, a missing-property error is thrown, so an absent list is rejected
    // as well as a null one.
    return CreateOrderRequestBody(
      orderItems = orderItems ?: throw Util.missingProperty("orderItems", "order_items", reader)
    )
  }

  /**
   * Only a null value itself is rejected here; writing nullable values needs the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: CreateOrderRequestBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_items")
    listOfOrderItemRequestBodyAdapter.toJson(writer, value_.orderItems)
    writer.endObject()
  }
}
