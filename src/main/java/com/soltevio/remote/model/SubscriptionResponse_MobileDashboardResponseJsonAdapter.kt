/*
 * Converts a MobileDashboardResponse to and from a JSON object with the keys "design", "messages"
 * and "context". Only design is required. messages is read as a list of MessageResponse and
 * context as a nested ContextResponse, each through an adapter that Moshi resolves at
 * construction. Unknown keys are skipped, and keys may come in any order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import json.JsonErrors

class SubscriptionResponse_MobileDashboardResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionResponse.MobileDashboardResponse>() {
  private val options = JsonReader.Options.of("design", "messages", "context")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "design")

  /**
   * Types.newParameterizedType gives Moshi the full List<MessageResponse> type, so each element is
   * decoded as a MessageResponse.
   */
  private val nullableListOfMessageResponseAdapter =
      moshi.adapter<List<MessageResponse>?>(Types.newParameterizedType(List::class.java,
          MessageResponse::class.java), emptySet(), "messages")

  private val nullableContextResponseAdapter =
      moshi.adapter<SubscriptionResponse.MobileDashboardResponse.ContextResponse?>(
          SubscriptionResponse.MobileDashboardResponse.ContextResponse::class.java, emptySet(),
          "context")

  override fun toString(): String =
      "GeneratedJsonAdapter(SubscriptionResponse.MobileDashboardResponse)"


  override fun fromJson(reader: JsonReader): SubscriptionResponse.MobileDashboardResponse {
    reader.beginObject()

    var design: String? = null
    var messages: List<MessageResponse>? = null
    var context: SubscriptionResponse.MobileDashboardResponse.ContextResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for design fails here, while a missing design fails only after
        // endObject. messages and context accept both absence and null.
        0 -> design = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("design", "design", reader)
        1 -> messages = nullableListOfMessageResponseAdapter.fromJson(reader)
        2 -> context = nullableContextResponseAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SubscriptionResponse.MobileDashboardResponse(
      design = design ?: throw JsonErrors.missingProperty("design", "design", reader), messages = messages, context =
      context)
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionResponse.MobileDashboardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("design")
    stringAdapter.toJson(writer, value_.design)
    writer.name("messages")
    // A null list or context is written as a JSON null. Whether the key then appears depends on
    // the writer's serializeNulls setting.
    nullableListOfMessageResponseAdapter.toJson(writer, value_.messages)
    writer.name("context")
    nullableContextResponseAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
