/*
 * Reads and writes MySubscriptionsResponse as a JSON object with Moshi, using the keys "objects"
 * and "purchase_new_number". fromJson walks the object key by key, matches each key against the
 * options table, and hands the value to a child adapter that the Moshi instance builds. "objects"
 * must be present and non-null. "purchase_new_number" may be absent or null. Any other key is
 * skipped.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import moshi.Util

class MySubscriptionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MySubscriptionsResponse>() {
  /**
   * selectName returns the position of the key in this list, so 0 is "objects" and 1 is
   * "purchase_new_number". Reordering these keys means reordering the when branches in fromJson to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("objects", "purchase_new_number")

  private val listOfSubscriptionItemResponseAdapter:
      JsonAdapter<List<SubscriptionItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionItemResponse::class.java), emptySet(), "subscriptions")

  private val nullablePurchaseNewNumberResponseAdapter:
      JsonAdapter<PurchaseNewNumberResponse?> = moshi.adapter(PurchaseNewNumberResponse::class.java,
      emptySet(), "purchaseNewNumber")

  override fun fromJson(reader: JsonReader): MySubscriptionsResponse {
    var subscriptions: List<SubscriptionItemResponse>? = null
    var purchaseNewNumber: PurchaseNewNumberResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once. An absent key is only caught after the loop. If the key
        // repeats, the last value wins.
        0 -> subscriptions = listOfSubscriptionItemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptions", "objects", reader)
        // Both a JSON null and an absent key leave purchaseNewNumber as null, which the
        // constructor accepts.
        1 -> purchaseNewNumber = nullablePurchaseNewNumberResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested arrays or objects, so extra
          // server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "objects" key is detected here, after endObject, and reported through
    // missingProperty.
    return MySubscriptionsResponse(
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "objects",
        reader),
        purchaseNewNumber = purchaseNewNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: MySubscriptionsResponse?) {
    // Null values are rejected rather than written, so callers that may pass null need the
    // nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objects")
    listOfSubscriptionItemResponseAdapter.toJson(writer, value_.subscriptions)
    writer.name("purchase_new_number")
    nullablePurchaseNewNumberResponseAdapter.toJson(writer, value_.purchaseNewNumber)
    writer.endObject()
  }

  /**
   * The 45 is only an initial capacity hint for the builder.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MySubscriptionsResponse").append(')') }
}
