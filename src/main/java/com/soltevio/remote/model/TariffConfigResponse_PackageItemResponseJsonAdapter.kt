/*
 * Maps one package item object with seven keys to TariffConfigResponse.PackageItemResponse and
 * back. price, price_unit, name and slug share a single non-null String adapter and are required.
 * valid_for, valid_for_unit and discount are optional and may be null. fromJson accepts the fields
 * in any order, reads them into locals and checks the required ones only after the object closes.
 * toJson writes the seven keys in declaration order and passes null optional values to their
 * adapters. The discount object is handled by the DiscountResponse adapter obtained from Moshi.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.Util

class TariffConfigResponse_PackageItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffConfigResponse.PackageItemResponse>() {
  /**
   * selectName returns the indices 0 to 6 in the order of this list, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "price_unit",
      "valid_for", "valid_for_unit", "name", "slug", "discount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  /**
   * Int::class.javaObjectType requests the boxed Integer type, so the adapter can yield null for
   * valid_for; the primitive int type would reject a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "validFor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validForUnit")

  private val nullableDiscountResponseAdapter:
      JsonAdapter<TariffConfigResponse.PackageItemResponse.DiscountResponse?> =
      moshi.adapter(TariffConfigResponse.PackageItemResponse.DiscountResponse::class.java,
      emptySet(), "discount")

  override fun fromJson(reader: JsonReader): TariffConfigResponse.PackageItemResponse {
    var price: String? = null
    var priceUnit: String? = null
    var validFor: Int? = null
    var validForUnit: String? = null
    var name: String? = null
    var slug: String? = null
    var discount: TariffConfigResponse.PackageItemResponse.DiscountResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
        }
        1 -> {
          // The error carries both the property name priceUnit and the JSON key price_unit, so a
          // failure can be traced from either side.
          priceUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceUnit",
              "price_unit", reader)
        }
        // validFor stays null when the key is absent or explicitly null; Moshi's integer reading
        // rejects a fractional number such as 1.5.
        2 -> validFor = nullableIntAdapter.fromJson(reader)
        3 -> validForUnit = nullableStringAdapter.fromJson(reader)
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        5 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
        }
        // Null here means the item has no discount, and it is passed to the constructor unchanged.
        6 -> discount = nullableDiscountResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"price":"5","price_unit":"EUR","name":"A","slug":"a"} builds an item with
    // validFor, validForUnit and discount all null, while leaving out slug throws missingProperty.
    return TariffConfigResponse.PackageItemResponse(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        priceUnit = priceUnit ?: throw Util.missingProperty("priceUnit", "price_unit", reader),
        validFor = validFor,
        validForUnit = validForUnit,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        discount = discount
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffConfigResponse.PackageItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("price_unit")
    stringAdapter.toJson(writer, value_.priceUnit)
    writer.name("valid_for")
    nullableIntAdapter.toJson(writer, value_.validFor)
    writer.name("valid_for_unit")
    nullableStringAdapter.toJson(writer, value_.validForUnit)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("discount")
    nullableDiscountResponseAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(TariffConfigResponse.PackageItemResponse)"
}
