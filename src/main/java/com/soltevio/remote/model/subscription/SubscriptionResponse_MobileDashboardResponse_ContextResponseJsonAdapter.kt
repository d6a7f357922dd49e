/*
 * Converts SubscriptionResponse.MobileDashboardResponse.ContextResponse to and from a JSON object
 * with seven keys, all of them optional. Unlike the neighbouring adapters, fromJson never throws
 * for a null or missing key, because each value comes straight from a nullable adapter. An input
 * of {} therefore gives an object with all seven properties null. Single actions, lists of actions
 * and lists of identity providers are handled by adapters built once from the Moshi instance. Any
 * error raised while decoding an element of those lists propagates out of fromJson.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.ActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SubscriptionResponse_MobileDashboardResponse_ContextResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionResponse.MobileDashboardResponse.ContextResponse>() {
    /**
     * Each name's position is its selectName index, from action at 0 through identity_providers at
     * 6. These numbers must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "action",
            "title",
            "message",
            "icon",
            "additional_actions",
            "date",
            "identity_providers",
        )

    private val nullableActionResponseAdapter: JsonAdapter<ActionResponse?> =
        moshi.adapter(ActionResponse::class.java, emptySet(), "action")

    /**
     * This one nullable String adapter serves title, message, icon and date. The "title" argument
     * only names a property for Moshi's error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfActionResponseAdapter: JsonAdapter<List<ActionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ActionResponse::class.java),
            emptySet(),
            "additionalActions",
        )

    /**
     * Only the list as a whole may be null. An error while decoding any single provider still
     * aborts the whole parse.
     */
    private val nullableListOfIdentityProviderResponseAdapter: JsonAdapter<List<SubscriptionResponse.IdentityProviderResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubscriptionResponse.IdentityProviderResponse::class.java),
            emptySet(),
            "identityProviders",
        )

    override fun toString(): String =
        buildString(82) {
            append("GeneratedJsonAdapter(")
            append("SubscriptionResponse.MobileDashboardResponse.ContextResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionResponse.MobileDashboardResponse.ContextResponse {
        var action: ActionResponse? = null
        var title: String? = null
        var message: String? = null
        var icon: String? = null
        var additionalActions: List<ActionResponse>? = null
        var date: String? = null
        var identityProviders: List<SubscriptionResponse.IdentityProviderResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableActionResponseAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> icon = nullableStringAdapter.fromJson(reader)
                4 -> additionalActions = nullableListOfActionResponseAdapter.fromJson(reader)
                // date is kept as the raw string, and this adapter does no parsing or format check
                // on it.
                5 -> date = nullableStringAdapter.fromJson(reader)
                6 -> identityProviders = nullableListOfIdentityProviderResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears more than once in the input, only its last value reaches the
        // constructor.
        return SubscriptionResponse.MobileDashboardResponse.ContextResponse(
            action = action,
            title = title,
            message = message,
            icon = icon,
            additionalActions = additionalActions,
            date = date,
            identityProviders = identityProviders,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionResponse.MobileDashboardResponse.ContextResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in options-table order. A read-then-write round trip keeps
        // these keys but drops any unknown keys that were skipped while reading.
        writer.beginObject()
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
