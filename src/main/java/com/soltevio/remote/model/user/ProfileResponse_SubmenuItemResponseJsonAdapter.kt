/*
 * Converts ProfileResponse.SubmenuItemResponse to and from JSON, where an item can hold child
 * items under items and one more item under _fallback, so a single object can describe a menu tree
 * of any depth. Reading maps each known key, by its position in options, to a local variable and
 * skips unknown keys. Only after the object closes does it check that action_type and label were
 * set, and then it builds the item. Writing names all six keys in the order of options.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProfileResponse_SubmenuItemResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProfileResponse.SubmenuItemResponse>() {
  /**
   * selectName returns a position in this list, so the when branches in fromJson must change
   * together with it; _fallback maps to the fallback property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_type", "link", "icon",
      "label", "items", "_fallback")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "actionType")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "link")

  /**
   * These two adapters handle the same type as this class, so child and fallback items are read
   * and written recursively by the same logic.
   */
  private val nullableListOfSubmenuItemResponseAdapter:
      JsonAdapter<List<ProfileResponse.SubmenuItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileResponse.SubmenuItemResponse::class.java), emptySet(), "items")

  private val nullableSubmenuItemResponseAdapter:
      JsonAdapter<ProfileResponse.SubmenuItemResponse?> =
      moshi.adapter(ProfileResponse.SubmenuItemResponse::class.java, emptySet(), "fallback")

  override fun toString(): String =
    buildString(57) {
      // Capacity 57 is 21 prefix characters plus 35 of type name plus one parenthesis.
      append("GeneratedJsonAdapter(").append("ProfileResponse.SubmenuItemResponse").append(')')

    }

  override fun fromJson(reader: JsonReader): ProfileResponse.SubmenuItemResponse {
    var actionType: String? = null
    var link: String? = null
    var icon: String? = null
    var label: String? = null
    var items: List<ProfileResponse.SubmenuItemResponse>? = null
    var fallback: ProfileResponse.SubmenuItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("actionType", "action_type", reader)
        }
        1 -> {
          // For link, icon, items and _fallback, a JSON null and a missing key both leave the
          // value null, and a repeated key keeps its last value.
          link = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          icon = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          label = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("label", "label", reader)
        }
        4 -> {
          items = nullableListOfSubmenuItemResponseAdapter.fromJson(reader)
        }
        5 -> {
          fallback = nullableSubmenuItemResponseAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileResponse.SubmenuItemResponse(
      actionType = actionType
        ?: throw Util.missingProperty("actionType", "action_type", reader),
      link = link,
      icon = icon,
      label = label ?: throw Util.missingProperty("label", "label", reader),
      items = items,
      fallback = fallback
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.SubmenuItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_type")
    // Whether a null value in the nullable fields below is written as null or dropped together
    // with its name depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("items")
    nullableListOfSubmenuItemResponseAdapter.toJson(writer, value_.items)
    writer.name("_fallback")
    nullableSubmenuItemResponseAdapter.toJson(writer, value_.fallback)
    writer.endObject()
  }
}
