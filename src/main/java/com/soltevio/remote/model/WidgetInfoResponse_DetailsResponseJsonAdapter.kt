/*
 * Maps a JSON object with keys price_plan, properties, labels, title and message onto
 * WidgetInfoResponse.DetailsResponse and back. fromJson takes the object's keys in whatever order
 * they arrive, fills one local per known key, and builds the result only after the object closes.
 * toJson writes the five keys in a fixed order. Every field is nullable, so a missing key and a
 * JSON null both leave that field null. The two nested lists are read and written by the element
 * adapters that moshi supplies.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NAME_SHADOWING", "DEPRECATION")
class WidgetInfoResponse_DetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetInfoResponse.DetailsResponse>() {
    /**
     * Index order here must match the when branches in fromJson: "price_plan" is 0 and "message"
     * is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price_plan", "properties", "labels", "title", "message")
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?>
    private val nullableListOfPropertiesItemResponseAdapter: com.squareup.moshi.JsonAdapter<List<WidgetInfoResponse.DetailsResponse.PropertiesItemResponse>?>
    private val nullableListOfLabelsItemResponseAdapter: com.squareup.moshi.JsonAdapter<List<WidgetInfoResponse.DetailsResponse.LabelsItemResponse>?>
    override fun fromJson(reader: com.squareup.moshi.JsonReader): WidgetInfoResponse.DetailsResponse {
        var pricePlan: String? = null
        var properties: List<WidgetInfoResponse.DetailsResponse.PropertiesItemResponse>? = null
        var labels: List<WidgetInfoResponse.DetailsResponse.LabelsItemResponse>? = null
        var title: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then skipped so unknown fields are ignored. A repeated key overwrites the
            // earlier one, so {"title":"A","title":"B"} yields title "B".
            when (reader.selectName(options)) {
                0 -> pricePlan = nullableStringAdapter.fromJson(reader)
                1 -> properties = nullableListOfPropertiesItemResponseAdapter.fromJson(reader)
                2 -> labels = nullableListOfLabelsItemResponseAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WidgetInfoResponse.DetailsResponse(
                pricePlan = pricePlan,
                properties = properties,
                labels = labels,
                title = title,
                message = message
        )
    }

    /**
     * Null fields are still handed to their adapters; whether a null-valued key appears in the
     * output depends on the writer's settings.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: WidgetInfoResponse.DetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price_plan")
        nullableStringAdapter.toJson(writer, value_.pricePlan)
        writer.name("properties")
        nullableListOfPropertiesItemResponseAdapter.toJson(writer, value_.properties)
        writer.name("labels")
        nullableListOfLabelsItemResponseAdapter.toJson(writer, value_.labels)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WidgetInfoResponse.DetailsResponse)"
    }

    /**
     * Runs after options is set. One String adapter serves all three string fields, and the name
     * passed with each lookup only labels lookup errors.
     */
    init {
        val stringType = String::class.java
        val emptySet = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(stringType, emptySet, "pricePlan")
        nullableListOfPropertiesItemResponseAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, WidgetInfoResponse.DetailsResponse.PropertiesItemResponse::class.java), emptySet, "properties")
        nullableListOfLabelsItemResponseAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, WidgetInfoResponse.DetailsResponse.LabelsItemResponse::class.java), emptySet, "labels")
    }
}
