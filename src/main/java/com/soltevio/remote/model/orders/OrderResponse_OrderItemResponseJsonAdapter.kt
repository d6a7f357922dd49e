/*
 * Converts between JSON objects and OrderResponse.OrderItemResponse in both directions through
 * Moshi. fromJson walks the object's keys once and matches each against options by index. It
 * routes each value to the adapter for its type and records in a bit mask which optional
 * properties were present. It then builds the result either through the plain constructor or
 * through the Kotlin default-arguments constructor, which it looks up by reflection and keeps in
 * constructorRef. toJson writes all eight keys in a fixed order, and the three delegate adapters
 * are taken from Moshi once at construction and reused on every call.
 */
package com.soltevio.remote.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class OrderResponse_OrderItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderResponse.OrderItemResponse>() {
  /**
   * Key order here fixes the indices returned by selectName below, so index 0 is item_type and 7
   * is discount; reordering the names means renumbering both the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_type", "price", "price_plan",
      "package", "amount", "next_execution_date", "subscription", "discount")

  /**
   * Shared by the two required keys, item_type and price; a JSON null read through it is turned
   * into an exception rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "itemType")

  /**
   * Shared by the five optional string keys, which keep a JSON null as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pricePlanId")

  private val nullableOrderItemDiscountResponseAdapter:
      JsonAdapter<OrderResponse.OrderItemResponse.OrderItemDiscountResponse?> =
      moshi.adapter(OrderResponse.OrderItemResponse.OrderItemDiscountResponse::class.java,
      emptySet(), "discount")

  @Volatile
  private var constructorRef: Constructor<OrderResponse.OrderItemResponse>? = null


  /**
   * The capacity 53 is the exact result length: 21 characters for the prefix with its parenthesis,
   * 31 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("OrderResponse.OrderItemResponse").append(')')
  }


  override fun fromJson(reader: JsonReader): OrderResponse.OrderItemResponse {
      var itemType: String? = null
      var price: String? = null
      var pricePlanId: String? = null
      var packageId: String? = null
      var amount: String? = null
      var nextExecutionDate: String? = null
      var subscriptionUuid: String? = null
      var discount: OrderResponse.OrderItemResponse.OrderItemDiscountResponse? = null
      // Starts with every bit set, and bit n is cleared when the key at options index n is read;
      // bits 0 and 1, for the two required keys, are never cleared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
          }
          0 -> {
        // A JSON null for this required key throws at once; a repeated key simply overwrites the
        // earlier value.
        itemType = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("itemType", "item_type", reader)
          }
          1 -> {
        price = stringAdapter.fromJson(reader) ?: throw unexpectedNull("price",
            "price", reader)
          }
          2 -> {
        // An explicit JSON null still counts as present, so the property becomes null instead of
        // taking its default.
        pricePlanId = nullableStringAdapter.fromJson(reader)
        // Property present, clear its default bit
        mask0 = mask0 and (1 shl 2).inv()
          }
          3 -> {
        packageId = nullableStringAdapter.fromJson(reader)
        // Property present, clear its default bit
        mask0 = mask0 and (1 shl 3).inv()
          }
          4 -> {
        amount = nullableStringAdapter.fromJson(reader)
        // Property present, clear its default bit
        mask0 = mask0 and (1 shl 4).inv()
          }
          5 -> {
        nextExecutionDate = nullableStringAdapter.fromJson(reader)
        // Property present, clear its default bit
        mask0 = mask0 and (1 shl 5).inv()
          }
          6 -> {
        subscriptionUuid = nullableStringAdapter.fromJson(reader)
        // Property present, clear its default bit
        mask0 = mask0 and (1 shl 6).inv()
          }
          7 -> {
        discount = nullableOrderItemDiscountResponseAdapter.fromJson(reader)
        // Property present, clear its default bit
        mask0 = mask0 and (1 shl 7).inv()
          }
        }
      }
      reader.endObject()
      // 0xFFFFFF03 is -1 with bits 2 through 7 cleared, which happens only when all six optional
      // keys were read; for example, an object lacking only discount leaves bit 7 set, giving
      // 0xFFFFFF83, and so takes the reflective branch.
      if (mask0 == 0xFFFFFF03.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return OrderResponse.OrderItemResponse(
            itemType = itemType ?: throw missingProperty("itemType", "item_type", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            pricePlanId = pricePlanId,
            packageId = packageId,
            amount = amount,
            nextExecutionDate = nextExecutionDate,
            subscriptionUuid = subscriptionUuid,
            discount = discount) as OrderResponse.OrderItemResponse
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<OrderResponse.OrderItemResponse> =
            this.constructorRef ?:
            (OrderResponse.OrderItemResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                OrderResponse.OrderItemResponse.OrderItemDiscountResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                this.constructorRef = it}
        // The arguments are the eight properties followed by the mask and a null marker; Kotlin's
        // default-arguments constructor uses the declared default for each parameter whose bit is
        // still set, and the two required values are checked before the call.
        return localConstructor.newInstance(
            itemType ?: throw missingProperty("itemType", "item_type", reader),
            price ?: throw missingProperty("price", "price", reader),
            pricePlanId,
            packageId,
            amount,
            nextExecutionDate,
            subscriptionUuid,
            discount,
            mask0,
            null
        )
      }
  }


  override fun toJson(writer: JsonWriter, value_: OrderResponse.OrderItemResponse?) {
      // Null input is rejected, so callers that need nullable output must wrap this adapter with
      // nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is written even when an optional value is null; whether those null entries
      // appear in the output depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("item_type")
      stringAdapter.toJson(writer, value_.itemType)
      writer.name("price")
      stringAdapter.toJson(writer, value_.price)
      writer.name("price_plan")
      nullableStringAdapter.toJson(writer, value_.pricePlanId)
      writer.name("package")
      nullableStringAdapter.toJson(writer, value_.packageId)
      writer.name("amount")
      nullableStringAdapter.toJson(writer, value_.amount)
      writer.name("next_execution_date")
      nullableStringAdapter.toJson(writer, value_.nextExecutionDate)
      writer.name("subscription")
      nullableStringAdapter.toJson(writer, value_.subscriptionUuid)
      writer.name("discount")
      nullableOrderItemDiscountResponseAdapter.toJson(writer, value_.discount)
      writer.endObject()
  }
}
