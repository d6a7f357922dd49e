/*
 * Converts the ContextResponse nested in a mobile dashboard to and from a JSON object with seven
 * keys, all optional and nullable. fromJson reads whichever keys appear, in any order, and skips
 * unknown ones. It builds the object with null for each absent key, so even {} parses. toJson
 * writes all seven keys in options order. Values go through shared adapters: one for a single
 * ActionResponse, one String adapter reused for title, message, icon and date, and list adapters
 * for additional actions and identity providers.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionResponse_MobileDashboardResponse_ContextResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionResponse.MobileDashboardResponse.ContextResponse>() {
  /**
   * The index order here must match the when branches. For example, "additional_actions" is 4 and
   * "identity_providers" is 6.
   */
  private val options = JsonReader.Options.of("action", "title", "message", "icon", "additional_actions",
      "date", "identity_providers")

  private val nullableActionResponseAdapter =
      moshi.adapter<ActionResponse?>(ActionResponse::class.java, emptySet(), "action")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableListOfActionResponseAdapter =
      moshi.adapter<List<ActionResponse>?>(Types.newParameterizedType(List::class.java,
          ActionResponse::class.java), emptySet(), "additionalActions")

  /**
   * Each list element is decoded by the adapter Moshi returns for IdentityProviderResponse. An
   * error raised on any element propagates out of fromJson and aborts the whole context read.
   */
  private val nullableListOfIdentityProviderResponseAdapter =
      moshi.adapter<List<SubscriptionResponse.IdentityProviderResponse>?>(Types.newParameterizedType(List::class.java,
          SubscriptionResponse.IdentityProviderResponse::class.java), emptySet(),
          "identityProviders")

  override fun toString(): String =
      "GeneratedJsonAdapter(SubscriptionResponse.MobileDashboardResponse.ContextResponse)"

  override fun fromJson(reader: JsonReader): SubscriptionResponse.MobileDashboardResponse.ContextResponse {
    reader.beginObject()

    var action: ActionResponse? = null
    var title: String? = null
    var message: String? = null
    var icon: String? = null
    var additionalActions: List<ActionResponse>? = null
    var date: String? = null
    var identityProviders: List<SubscriptionResponse.IdentityProviderResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> action = nullableActionResponseAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableStringAdapter.fromJson(reader)
        4 -> additionalActions = nullableListOfActionResponseAdapter.fromJson(reader)
        // date stays a raw string, with no parsing or format check here.
        5 -> date = nullableStringAdapter.fromJson(reader)
        6 ->
          identityProviders =
              nullableListOfIdentityProviderResponseAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No field is checked, so a JSON null and an absent key both give a null property.
    return SubscriptionResponse.MobileDashboardResponse.ContextResponse(action = action, title =
    title, message = message, icon = icon, additionalActions = additionalActions, date = date,
        identityProviders = identityProviders)
  }

  override fun toJson(writer: JsonWriter,
      value_: SubscriptionResponse.MobileDashboardResponse.ContextResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still passed to the writer as JSON null. Whether their keys appear
    // depends on the writer's serializeNulls setting.
    writer.name("action")
    nullableActionResponseAdapter.toJson(writer, value_.action)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.icon)
    writer.name("additional_actions")
    nullableListOfActionResponseAdapter.toJson(writer, value_.additionalActions)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("identity_providers")
    nullableListOfIdentityProviderResponseAdapter.toJson(writer, value_.identityProviders)
    writer.endObject()
  }
}
