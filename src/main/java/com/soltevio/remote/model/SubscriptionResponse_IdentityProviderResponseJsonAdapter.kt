/*
 * Converts an IdentityProviderResponse to and from a JSON object whose snake_case keys, listed in
 * options, map by index onto the constructor parameters. fromJson stores each value in a local
 * variable as its key arrives. After endObject it checks the required values and builds the
 * object. toJson writes all six keys in the fixed options order. slug, title, is_pending and
 * action must be present and non-null, while description and icon may be missing or null. The
 * adapters fetched from Moshi at construction serve both directions.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import json.JsonErrors

class SubscriptionResponse_IdentityProviderResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionResponse.IdentityProviderResponse>() {
  /**
   * Each name's position here is the index that selectName returns, so it must match the when
   * branches below. For example, "is_pending" is index 4 and fills isPending.
   */
  private val options = JsonReader.Options.of("slug", "title", "description", "icon", "is_pending", "action")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "slug")

  private val nullableStringAdapter =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
      "isPending")

  private val actionResponseAdapter =
      moshi.adapter<ActionResponse>(ActionResponse::class.java, emptySet(), "action")

  override fun toString(): String =
      "GeneratedJsonAdapter(SubscriptionResponse.IdentityProviderResponse)"


  override fun fromJson(reader: JsonReader): SubscriptionResponse.IdentityProviderResponse {
    reader.beginObject()

    var slug: String? = null
    var title: String? = null
    var description: String? = null
    var icon: String? = null
    var isPending: Boolean? = null
    var action: ActionResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the adapter returns null for a required field, reading fails here with an error
        // naming both the property and its JSON key. A key seen twice keeps its last value.
        0 -> slug = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("slug", "slug", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableStringAdapter.fromJson(reader)
        4 -> isPending = booleanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("isPending", "is_pending", reader)
        5 -> action = actionResponseAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("action", "action", reader)
      }
    }
    reader.endObject()
    // A required key that never appeared is reported only here, after the whole object has been
    // read.
    return SubscriptionResponse.IdentityProviderResponse(
      slug = slug ?: throw JsonErrors.missingProperty("slug", "slug", reader),
      title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
      description = description,
      icon = icon,
      isPending = isPending ?: throw JsonErrors.missingProperty("isPending", "is_pending", reader),
      action = action ?: throw JsonErrors.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.IdentityProviderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("is_pending")
    booleanAdapter.toJson(writer, value_.isPending)
    writer.name("action")
    actionResponseAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
