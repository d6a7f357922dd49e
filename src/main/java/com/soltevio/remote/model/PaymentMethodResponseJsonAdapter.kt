/*
 * Reads and writes PaymentMethodResponse as a JSON object whose boolean key is is_active, while
 * the Kotlin property is isActive. fromJson gathers the five values in any order into local
 * variables and skips unknown keys. It builds the object only after the closing brace is read, and
 * checks the three required values at that point. toJson writes all five keys back in a fixed
 * order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PaymentMethodResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodResponse>() {
    /**
     * This order defines the indices 0 to 4 tested in fromJson; is_active is the JSON spelling and
     * isActive the property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_active", "name", "icon", "description", "slug")

    /**
     * Looked up for the primitive boolean type, because isActive is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Serves both icon and description, either of which may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "icon")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMethodResponse)"

    override fun fromJson(reader: JsonReader): PaymentMethodResponse {
        var isActive: Boolean? = null
        var name: String? = null
        var icon: String? = null
        var description: String? = null
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error carries both names, isActive and is_active, so a failure can be traced
                // from either the JSON or the Kotlin side.
                0 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive", "is_active", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                // slug shares the non-null string adapter with name. It stays a raw string here
                // and is matched against the enum only in toEntity.
                4 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key absent from the input throws here, after the whole object has been
        // consumed. For {"name":"Card","slug":"card"}, the missing is_active is reported.
        return PaymentMethodResponse(
            isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            icon = icon,
            description = description,
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        )
    }

    /**
     * Keys are written in declaration order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
