/*
 * Reads and writes one CountryResponse object, with the keys name, flag and operators, as found
 * inside the supported-countries list. One String adapter serves both text fields and a second
 * adapter handles the operator list; both are created once and reused in each direction. fromJson
 * keeps values in locals and constructs the object after the closing brace.
 */
package com.soltevio.remote.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DataPackageSupportedCountriesResponse_CountryResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<DataPackageSupportedCountriesResponse.CountryResponse>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "flag", "operators")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "operators")

    public override fun toString(): String = "GeneratedJsonAdapter(DataPackageSupportedCountriesResponse.CountryResponse)"

    public override fun fromJson(reader: JsonReader): DataPackageSupportedCountriesResponse.CountryResponse {
        var name: String? = null
        var flag: String? = null
        var operators: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their values, so extra server
            // fields do not break parsing. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag", reader)
                // A null operators value is rejected, but an empty array [] is accepted as an
                // empty list.
                2 -> operators = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operators", "operators",
                        reader)
            }
        }
        reader.endObject()
        // A country without flag, e.g. {"name":"A","operators":[]}, fails here with
        // missingProperty once the object has been consumed.
        return DataPackageSupportedCountriesResponse.CountryResponse(
                name ?: throw Util.missingProperty("name", "name", reader),
                flag ?: throw Util.missingProperty("flag", "flag", reader),
                operators ?: throw Util.missingProperty("operators", "operators", reader)
        )
    }

    /**
     * Refuses null, then writes the three keys in the same order as options.
     */
    public override fun toJson(writer: JsonWriter, value_: DataPackageSupportedCountriesResponse.CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("operators")
        listOfStringAdapter.toJson(writer, value_.operators)
        writer.endObject()
    }
}
