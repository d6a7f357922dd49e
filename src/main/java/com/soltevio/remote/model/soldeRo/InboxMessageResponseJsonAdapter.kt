/*
 * Converts InboxMessageResponse to and from JSON. fromJson walks the object once, storing each of
 * the nine known keys in a nullable local and skipping unknown ones. Nested category and actions
 * values go to adapters for InboxCategoryResponse and for a list of InboxActionResponse, so their
 * own required-field checks run inside this call. After endObject, seven fields must be present;
 * only the two image URLs may be missing or null. toJson writes all nine keys in options order.
 */
package com.soltevio.remote.model.soldeRo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION", "USELESS_CAST")
internal class InboxMessageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxMessageResponse>() {
    /**
     * Order matters: selectName returns the position here, so "published_at" maps to branch 3 and
     * "is_read" to branch 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "title",
        "body",
        "published_at",
        "category",
        "list_image_url",
        "detail_image_url",
        "actions",
        "is_read"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "uuid"
    )

    /**
     * An error inside a nested category, such as a missing slug, propagates out of this adapter's
     * fromJson and aborts the whole message.
     */
    private val inboxCategoryResponseAdapter: JsonAdapter<InboxCategoryResponse> =
        moshi.adapter<InboxCategoryResponse>(
            InboxCategoryResponse::class.java,
            emptySet(), "category"
        )

    /**
     * Shared by list_image_url and detail_image_url; both accept null or absence.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "listImageUrl"
    )

    /**
     * MutableList::class.java is java.util.List, so the parameterized type requests a list adapter
     * whose elements are read by the InboxActionResponse rules. An empty JSON array gives an empty
     * list.
     */
    private val listOfInboxActionResponseAdapter: JsonAdapter<List<InboxActionResponse>> =
        moshi.adapter<List<InboxActionResponse>>(
            Types.newParameterizedType(
                MutableList::class.java,
                InboxActionResponse::class.java
            ),
            emptySet(), "actions"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "isRead"
    )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InboxMessageResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): InboxMessageResponse {
        // Every local starts null, so after the loop null means the key never appeared; for the
        // image URLs it can also mean the value was JSON null.
        var uuid: String? = null
        var title: String? = null
        var body: String? = null
        var publicationDate: String? = null
        var category: InboxCategoryResponse? = null
        var listImageUrl: String? = null
        var detailImageUrl: String? = null
        var actions: List<InboxActionResponse>? = null
        var isRead: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "uuid", "uuid", reader
                    )

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "title", "title", reader
                    )

                2 -> body = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "body", "body", reader
                    )

                // The date is read as any JSON string; no format is checked here.
                3 -> publicationDate = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "publicationDate", "published_at", reader
                    )

                4 -> category = inboxCategoryResponseAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "category", "category", reader
                    )

                5 -> listImageUrl = nullableStringAdapter.fromJson(reader)
                6 -> detailImageUrl = nullableStringAdapter.fromJson(reader)
                // actions must be an array: a JSON null fails here, while an empty array is
                // accepted.
                7 -> actions = listOfInboxActionResponseAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "actions", "actions", reader
                    )

                8 -> isRead = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "isRead", "is_read", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For a message that has every key except actions, the loop finishes normally and
        // missingProperty for actions is thrown here, naming both the property and the JSON key.
        return InboxMessageResponse(
            uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            body = body ?: throw missingProperty("body", "body", reader),
            publicationDate = publicationDate ?: throw missingProperty(
                "publicationDate",
                "published_at", reader
            ),
            category = category ?: throw missingProperty("category", "category", reader),
            listImageUrl = listImageUrl,
            detailImageUrl = detailImageUrl,
            actions = actions ?: throw missingProperty("actions", "actions", reader),
            isRead = isRead ?: throw missingProperty("isRead", "is_read", reader)
        )
    }

    /**
     * Writes keys in the same order as options, delegating category and actions to the nested
     * adapters so that their keys appear inside.
     */
    override fun toJson(writer: JsonWriter, value_: InboxMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("published_at")
        stringAdapter.toJson(writer, value_.publicationDate)
        writer.name("category")
        inboxCategoryResponseAdapter.toJson(writer, value_.category)
        writer.name("list_image_url")
        nullableStringAdapter.toJson(writer, value_.listImageUrl)
        writer.name("detail_image_url")
        nullableStringAdapter.toJson(writer, value_.detailImageUrl)
        writer.name("actions")
        listOfInboxActionResponseAdapter.toJson(writer, value_.actions)
        writer.name("is_read")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.endObject()
    }
}
