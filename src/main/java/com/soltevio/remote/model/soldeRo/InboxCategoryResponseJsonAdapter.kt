/*
 * Converts InboxCategoryResponse to and from JSON. fromJson keeps each field in a nullable local
 * while it walks the object, skipping unknown keys. After endObject it requires slug, name and
 * is_featured, and lets unread_count stay null. toJson writes the four keys back in the same order
 * as the options list.
 */
package com.soltevio.remote.model.soldeRo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "DEPRECATION", "USELESS_CAST")
internal class InboxCategoryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxCategoryResponse>() {
    /**
     * selectName returns an index in this order, which the when branches in fromJson match:
     * "unread_count" gives 2, and an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug",
        "name",
        "unread_count",
        "is_featured"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "slug"
    )

    /**
     * javaObjectType selects the boxed Integer class, matching the nullable Int? this adapter
     * produces.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "unreadCount"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java,
        emptySet(), "isFeatured"
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InboxCategoryResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): InboxCategoryResponse {
        var slug: String? = null
        var name: String? = null
        var unreadCount: Int? = null
        // Kept as Boolean? so that an absent is_featured stays null and is caught below, instead
        // of silently reading as false.
        var isFeatured: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> slug = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "slug", "slug", reader
                    )

                // A repeated key overwrites the earlier value; a JSON null for name throws at once
                // through unexpectedNull.
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "name", "name", reader
                    )

                // There is no null check here: unread_count given as null and unread_count left
                // out both end as null.
                2 -> unreadCount = nullableIntAdapter.fromJson(reader)
                3 -> isFeatured = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "isFeatured", "is_featured", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"slug":"news","name":"News"}, slug and name pass, but isFeatured is still null, so
        // missingProperty reports is_featured here.
        return InboxCategoryResponse(
            slug = slug ?: throw missingProperty("slug", "slug", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            unreadCount = unreadCount,
            isFeatured = isFeatured ?: throw missingProperty("isFeatured", "is_featured", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InboxCategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("unread_count")
        // The writer decides, through its serializeNulls setting, whether a null count appears as
        // JSON null or the key is dropped.
        nullableIntAdapter.toJson(writer, value_.unreadCount)
        writer.name("is_featured")
        booleanAdapter.toJson(writer, value_.isFeatured)
        writer.endObject()
    }
}
