/*
 * Reads and writes one top-level menu entry: a required label string and an optional items list.
 * The list elements are decoded by whatever adapter Moshi supplies for SubmenuItemResponse. Keys
 * can come in any order, and unknown ones are skipped.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.user.ProfileResponse.MainMenuItemResponse
import com.soltevio.remote.model.user.ProfileResponse.SubmenuItemResponse

class ProfileResponse_MainMenuItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MainMenuItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  /**
   * The parameterized List type is built at runtime because erasure removes the
   * SubmenuItemResponse element type.
   */
  private val nullableListOfSubmenuItemResponseAdapter:
      JsonAdapter<List<SubmenuItemResponse>?> =
      moshi.adapter<List<SubmenuItemResponse>?>(Types.newParameterizedType(List::class.java,
      SubmenuItemResponse::class.java), emptySet(), "items")

  /**
   * 58 is the exact length: 21 for "GeneratedJsonAdapter(", 36 for
   * "ProfileResponse.MainMenuItemResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ProfileResponse.MainMenuItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): MainMenuItemResponse {
    var label: String? = null
    var items: List<SubmenuItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        // items takes null without complaint. For example, {"label":"A"} and
        // {"label":"A","items":null} both give items = null.
        1 -> items = nullableListOfSubmenuItemResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only label is checked here. items stays whatever the loop left, possibly null.
    return MainMenuItemResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        items = items
    )
  }

  /**
   * items is written even when it is null, so the output always carries both names.
   */
  override fun toJson(writer: JsonWriter, value_: MainMenuItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("items")
    nullableListOfSubmenuItemResponseAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
 }
