/*
 * Converts ProfileResponse.SubmenuItemResponse to and from JSON. The type can nest itself in two
 * places: an items array of further submenu items and a single _fallback item. Both nested
 * adapters are requested from Moshi in init for the same SubmenuItemResponse class, so nested
 * objects are handled by the adapter Moshi supplies for this type and recurse as deep as the JSON
 * goes. action_type and label are required non-null strings; link, icon, items and _fallback may
 * be missing or null. fromJson gathers values in any key order and checks the required ones only
 * after endObject.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Type

import m9.StringDecoder

import t6.c_2

class ProfileResponse_SubmenuItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.SubmenuItemResponse>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfSubmenuItemResponseAdapter: JsonAdapter<List<ProfileResponse.SubmenuItemResponse>?>
    private val nullableSubmenuItemResponseAdapter: JsonAdapter<ProfileResponse.SubmenuItemResponse?>

    init {
        // This index order drives the when in fromJson: action_type is 0, link 1, icon 2, label 3,
        // items 4 and _fallback 5.
        options = JsonReader.Options.of(
            "action_type",
            "link",
            "icon",
            "label",
            "items",
            "_fallback"
        )
        // One non-null string adapter serves both action_type and label.
        val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "actionType"
        )
        this.stringAdapter = stringAdapter
        // A separate adapter typed String? lets link and icon hold a JSON null without an error.
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "link"
        )
        this.nullableStringAdapter = nullableStringAdapter
        // The list type is built with MutableList as the raw type but stored as a List adapter.
        // Its element type is this same SubmenuItemResponse class.
        val type: Type = Types.newParameterizedType(
            MutableList::class.java,
            ProfileResponse.SubmenuItemResponse::class.java
        )
        val nullableListOfSubmenuItemResponseAdapter: JsonAdapter<List<ProfileResponse.SubmenuItemResponse>?> =
            moshi.adapter(type, emptySet(), "items")
        this.nullableListOfSubmenuItemResponseAdapter = nullableListOfSubmenuItemResponseAdapter
        // This adapter is requested for the class being adapted, so reading _fallback goes back
        // into the adapter Moshi supplies for SubmenuItemResponse.
        val nullableSubmenuItemResponseAdapter: JsonAdapter<ProfileResponse.SubmenuItemResponse?> =
            moshi.adapter(
                ProfileResponse.SubmenuItemResponse::class.java,
                emptySet(),
                "fallback"
            )
        this.nullableSubmenuItemResponseAdapter = nullableSubmenuItemResponseAdapter
    }

    override fun toString(): String {
        return StringDecoder.decode(
            57,
            "GeneratedJsonAdapter(ProfileResponse.SubmenuItemResponse)",
            "toString(...)"
        )
    }

    override fun fromJson(reader: JsonReader): ProfileResponse.SubmenuItemResponse {
        reader.beginObject()
        var actionType: String? = null
        var icon: String? = null
        var label: String? = null
        var link: String? = null
        var items: List<ProfileResponse.SubmenuItemResponse>? = null
        var fallback: ProfileResponse.SubmenuItemResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The error calls pass the Kotlin name actionType first and the JSON name
                // action_type second. The other required fields in these adapters use the same
                // order.
                0 -> actionType = stringAdapter.fromJson(reader) ?: throw c_2.n(
                    "actionType",
                    "action_type",
                    reader
                )

                // link and icon accept JSON null as null. A repeated key overwrites the earlier
                // value, and it can overwrite it with null.
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                3 -> label = stringAdapter.fromJson(reader) ?: throw c_2.n(
                    "label",
                    "label",
                    reader
                )

                4 -> items = nullableListOfSubmenuItemResponseAdapter.fromJson(reader)
                // An object under _fallback is parsed in full, including its own items and
                // _fallback, before this loop moves to the next key.
                5 -> fallback = nullableSubmenuItemResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"label":"A"} leaves actionType null and fails here on action_type.
        // {"action_type":"t","label":"A"} builds an item with link, icon, items and fallback all
        // null.
        return ProfileResponse.SubmenuItemResponse(
            actionType = actionType
                ?: throw c_2.h(
                    "actionType",
                    "action_type",
                    reader
                ),
            link = link,
            icon = icon,
            label = label
                ?: throw c_2.h(
                    "label",
                    "label",
                    reader
                ),
            items = items,
            fallback = fallback
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse.SubmenuItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("items")
        nullableListOfSubmenuItemResponseAdapter.toJson(writer, value_.items)
        // The Kotlin field fallback is written under the JSON name _fallback, matching the name
        // that fromJson reads.
        writer.name("_fallback")
        nullableSubmenuItemResponseAdapter.toJson(writer, value_.fallback)
        writer.endObject()
    }
}
