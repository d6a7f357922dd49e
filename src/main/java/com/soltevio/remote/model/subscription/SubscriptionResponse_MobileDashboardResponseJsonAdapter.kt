/*
 * Reads and writes SubscriptionResponse.MobileDashboardResponse as a JSON object with the keys
 * design, messages and context. Only design is required. messages is a list of MessageResponse and
 * context is a nested ContextResponse; each is decoded by an adapter that the constructor resolves
 * once from Moshi. Parsing therefore goes into whatever adapters Moshi holds for those types.
 * fromJson accepts the keys in any order and builds the object after endObject.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.MessageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SubscriptionResponse_MobileDashboardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionResponse.MobileDashboardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("design", "messages", "context")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "design")

    /**
     * Types.newParameterizedType builds the List<MessageResponse> type. Moshi then returns a
     * collection adapter that decodes each element with the MessageResponse adapter, rather than
     * an adapter for a raw List.
     */
    private val nullableListOfMessageResponseAdapter: JsonAdapter<List<MessageResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MessageResponse::class.java),
            emptySet(),
            "messages",
        )

    private val nullableContextResponseAdapter: JsonAdapter<SubscriptionResponse.MobileDashboardResponse.ContextResponse?> =
        moshi.adapter(
            SubscriptionResponse.MobileDashboardResponse.ContextResponse::class.java,
            emptySet(),
            "context",
        )

    override fun toString(): String =
        buildString(66) {
            append("GeneratedJsonAdapter(").append("SubscriptionResponse.MobileDashboardResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionResponse.MobileDashboardResponse {
        var design: String? = null
        var messages: List<MessageResponse>? = null
        var context: SubscriptionResponse.MobileDashboardResponse.ContextResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null design throws right away. A design key that never appears is caught only
                // after the loop.
                0 ->
                    design =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "design",
                            "design",
                            reader,
                        )
                // A JSON null or a missing messages key leaves messages as null, not as an empty
                // list.
                1 -> messages = nullableListOfMessageResponseAdapter.fromJson(reader)
                2 -> context = nullableContextResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject has to follow the loop so the reader sits past the closing brace before the
        // caller reads further.
        reader.endObject()
        return SubscriptionResponse.MobileDashboardResponse(
            design = design ?: throw Util.missingProperty("design", "design", reader),
            messages = messages,
            context = context,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionResponse.MobileDashboardResponse?,
    ) {
        // A null here means the adapter was used without nullSafe(). The exception text names that
        // remedy.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("design")
        stringAdapter.toJson(writer, value_.design)
        writer.name("messages")
        nullableListOfMessageResponseAdapter.toJson(writer, value_.messages)
        writer.name("context")
        nullableContextResponseAdapter.toJson(writer, value_.context)
        writer.endObject()
    }
}
