/*
 * Maps ProfileResponse.MainMenuItemResponse to and from JSON, with a required string under label
 * and an optional list of SubmenuItemResponse under items. The list adapter is requested from
 * Moshi for the parameterized List type, so each element is handled by whatever adapter Moshi
 * supplies for SubmenuItemResponse. fromJson accepts keys in any order and skips unknown ones.
 * toJson always writes both keys.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import m9.StringDecoder

import t6.c_2

class ProfileResponse_MainMenuItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.MainMenuItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * The adapter is declared nullable, so a JSON null or a missing items key leaves the list null
     * instead of failing.
     */
    private val nullableListOfSubmenuItemResponseAdapter: JsonAdapter<List<ProfileResponse.SubmenuItemResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProfileResponse.SubmenuItemResponse::class.java), emptySet(), "items")

    override fun toString(): String = StringDecoder.decode(58, "GeneratedJsonAdapter(ProfileResponse.MainMenuItemResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): ProfileResponse.MainMenuItemResponse {
        var items: List<@JvmSuppressWildcards ProfileResponse.SubmenuItemResponse>? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = this.stringAdapter.fromJson(reader) ?: throw c_2.n("label", "label", reader)
                // Unlike label, items has no null check: it may be absent, null or an array. If
                // the key repeats, the last value is kept.
                1 -> items = this.nullableListOfSubmenuItemResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only label is required at this point. For {"label":"Home"} the result has items set to
        // null.
        return ProfileResponse.MainMenuItemResponse(
            label = label ?: throw c_2.h("label", "label", reader),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse.MainMenuItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("items")
        // items is passed to the list adapter even when it is null, so what a null list produces
        // in the output depends on that adapter and on the writer.
        this.nullableListOfSubmenuItemResponseAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
