/*
 * Converts between JSON objects and DataPackageSupportedCountriesResponse. The keys are
 * action_title, title, message and countries. Both directions share one option table and two
 * delegate adapters, which are built once from the Moshi instance. Reading gathers each value into
 * a local and builds the object only after the closing brace, so the keys may come in any order.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DataPackageSupportedCountriesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<DataPackageSupportedCountriesResponse>() {
    /**
     * The position of each name is the branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("action_title", "title", "message", "countries")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionTitle")

    /**
     * Each list element is delegated to whatever adapter Moshi holds for CountryResponse.
     */
    private val listOfCountryResponseAdapter: JsonAdapter<List<DataPackageSupportedCountriesResponse.CountryResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DataPackageSupportedCountriesResponse.CountryResponse::class.java),
            emptySet(), "countries")

    public override fun toString(): String = "GeneratedJsonAdapter(DataPackageSupportedCountriesResponse)"

    public override fun fromJson(reader: JsonReader): DataPackageSupportedCountriesResponse {
        var actionTitle: String? = null
        var title: String? = null
        var message: String? = null
        var countries: List<DataPackageSupportedCountriesResponse.CountryResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1 before its name is consumed, so the name and then
            // the whole value are skipped; for example "extra": {"a": 1} is dropped. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for any of the four keys is rejected at once, and the
                // error names both the Kotlin property and the JSON key.
                0 -> actionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionTitle", "action_title",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> countries = listOfCountryResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
                        "countries", reader)
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject:
        // {"action_title":"x","title":"y","countries":[]} fails with missingProperty for message.
        return DataPackageSupportedCountriesResponse(
                actionTitle ?: throw Util.missingProperty("actionTitle", "action_title", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                countries ?: throw Util.missingProperty("countries", "countries", reader)
        )
    }

    /**
     * A null value is refused instead of being written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: DataPackageSupportedCountriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_title")
        stringAdapter.toJson(writer, value_.actionTitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("countries")
        listOfCountryResponseAdapter.toJson(writer, value_.countries)
        writer.endObject()
    }
}
