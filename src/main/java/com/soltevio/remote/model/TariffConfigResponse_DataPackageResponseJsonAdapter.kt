/*
 * Converts one entry of the packages array, an object with a label string and an items list, to
 * and from TariffConfigResponse.DataPackageResponse. The items list is delegated to Moshi's list
 * adapter for PackageItemResponse, so each element goes through that type's own adapter. Both keys
 * are required and neither may be null, while unknown keys are skipped.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.Util

class TariffConfigResponse_DataPackageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TariffConfigResponse.DataPackageResponse>() {
  /**
   * The position of each name fixes what selectName returns: 0 for label and 1 for items, which
   * the branches in fromJson use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val listOfPackageItemResponseAdapter:
      JsonAdapter<List<TariffConfigResponse.PackageItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TariffConfigResponse.PackageItemResponse::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): TariffConfigResponse.DataPackageResponse {
    var label: String? = null
    var items: List<TariffConfigResponse.PackageItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)
        }
        1 -> {
          // An empty array is accepted and yields an empty list; only an explicit null fails here.
          items = listOfPackageItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "items", "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing label or items is detected only after endObject, once the whole object has been
    // read.
    return TariffConfigResponse.DataPackageResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TariffConfigResponse.DataPackageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("items")
    // The list adapter writes each element through the PackageItemResponse adapter that Moshi
    // resolved for it.
    listOfPackageItemResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(TariffConfigResponse.DataPackageResponse)"
}
