/*
 * Maps between SubscriptionResponse.IdentityProviderResponse and a JSON object with the keys slug,
 * title, description, icon, is_pending and action. fromJson reads the keys in any order into
 * nullable locals and checks them only once the whole object has been consumed, then calls the
 * constructor a single time. toJson writes all six keys in the order of the options table. The
 * constructor fetches four adapters from the Moshi instance, and every call reuses them; the
 * action adapter handles nested ActionResponse parsing.
 */
package com.soltevio.remote.model.subscription

import com.soltevio.remote.model.ActionResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriptionResponse_IdentityProviderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionResponse.IdentityProviderResponse>() {
    /**
     * Each name's position is its branch number in fromJson's when. Reordering or inserting a name
     * shifts every branch after it, so the table and the branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("slug", "title", "description", "icon", "is_pending", "action")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * This adapter is for the same String type as stringAdapter but is declared nullable, so
     * description and icon can hold a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPending")

    private val actionResponseAdapter: JsonAdapter<ActionResponse> =
        moshi.adapter(ActionResponse::class.java, emptySet(), "action")

    override fun toString(): String =
        buildString(67) {
            append("GeneratedJsonAdapter(")
            append("SubscriptionResponse.IdentityProviderResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubscriptionResponse.IdentityProviderResponse {
        var slug: String? = null
        var title: String? = null
        var description: String? = null
        var icon: String? = null
        var isPending: Boolean? = null
        var action: ActionResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // slug, title, is_pending and action reject an explicit JSON null at this point.
                // The error reports both the Kotlin property name and the JSON key.
                0 -> {
                    slug =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "slug",
                            "slug",
                            reader,
                        )
                }
                1 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                }
                // description and icon accept null. Their locals already start as null, so an
                // explicit null and a missing key give the same result.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> icon = nullableStringAdapter.fromJson(reader)
                4 -> {
                    isPending =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isPending",
                            "is_pending",
                            reader,
                        )
                }
                5 ->
                    action =
                        actionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "action",
                            "action",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only here. For example,
        // {"slug":"a","title":"b","is_pending":false} reads all three values and then fails on
        // action with a missing-property error.
        return SubscriptionResponse.IdentityProviderResponse(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            icon = icon,
            isPending = isPending ?: throw Util.missingProperty("isPending", "is_pending", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubscriptionResponse.IdentityProviderResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // Nullable fields are still given a name. Whether a null value actually appears in the
        // output depends on the writer's serializeNulls setting.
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
