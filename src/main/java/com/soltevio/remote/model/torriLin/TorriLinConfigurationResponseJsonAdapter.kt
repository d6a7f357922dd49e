/*
 * Reads and writes TorriLinConfigurationResponse as a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against the options table. It decodes each value with one of
 * three delegate adapters and holds it in a local, and only after the object closes does it build
 * the response, throwing if a required key never appeared. toJson writes the six keys back in a
 * fixed order with the same delegates. The options table and the when branches must stay in step,
 * because a key is identified only by its position in that table.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TorriLinConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TorriLinConfigurationResponse>() {
    /**
     * Index order here is the contract with fromJson: data_available_to_share is 0 and amounts is
     * 5, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data_available_to_share", "monthly_limit",
            "data_balance_to_share", "min_data_balance_to_be_left", "limit_renewal_in", "amounts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "availableDataBytes")

    /**
     * Built from the same String lookup as stringAdapter; the difference lies in use, since a JSON
     * null read through it is stored as is, whereas every read through stringAdapter is followed
     * by a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "renewalLimitDate")

    private val listOfTorriLinQuantityResponseAdapter: JsonAdapter<List<TorriLinQuantityResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TorriLinQuantityResponse::class.java),
            emptySet(), "quantities")

    public override fun toString(): String = "GeneratedJsonAdapter(TorriLinConfigurationResponse)"

    /**
     * A key that appears twice overwrites the earlier value, so the last occurrence wins.
     */
    public override fun fromJson(reader: JsonReader): TorriLinConfigurationResponse {
        var availableDataBytes: String? = null
        var monthlyDataLimitBytes: String? = null
        var dataBalanceToShareBytes: String? = null
        var minDataBalanceToBeLeftBytes: String? = null
        var renewalLimitDate: String? = null
        var quantities: List<TorriLinQuantityResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails immediately with
                    // unexpectedNull, naming both the Kotlin property and the JSON key.
                    availableDataBytes = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("availableDataBytes", "data_available_to_share", reader)
                }
                1 -> {
                    monthlyDataLimitBytes = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("monthlyDataLimitBytes", "monthly_limit", reader)
                }
                2 -> {
                    dataBalanceToShareBytes = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dataBalanceToShareBytes", "data_balance_to_share", reader)
                }
                3 -> {
                    minDataBalanceToBeLeftBytes = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("minDataBalanceToBeLeftBytes", "min_data_balance_to_be_left", reader)
                }
                // An absent key and an explicit null both leave renewalLimitDate null; no check
                // follows.
                4 -> renewalLimitDate = nullableStringAdapter.fromJson(reader)
                5 -> {
                    quantities = listOfTorriLinQuantityResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quantities", "amounts", reader)
                }
                -1 -> {
                    // Keys not in the options table are consumed, name and value, and ignored, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared are reported here with missingProperty, after the
        // whole object is read; a body lacking monthly_limit fails at this point, not inside the
        // loop.
        return TorriLinConfigurationResponse(
                availableDataBytes = availableDataBytes ?: throw Util.missingProperty("availableDataBytes",
                        "data_available_to_share", reader),
                monthlyDataLimitBytes = monthlyDataLimitBytes ?: throw Util.missingProperty("monthlyDataLimitBytes",
                        "monthly_limit", reader),
                dataBalanceToShareBytes = dataBalanceToShareBytes ?: throw Util.missingProperty("dataBalanceToShareBytes",
                        "data_balance_to_share", reader),
                minDataBalanceToBeLeftBytes = minDataBalanceToBeLeftBytes ?: throw
                        Util.missingProperty("minDataBalanceToBeLeftBytes", "min_data_balance_to_be_left", reader),
                renewalLimitDate = renewalLimitDate,
                quantities = quantities ?: throw Util.missingProperty("quantities", "amounts", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TorriLinConfigurationResponse?) {
        // A null value is refused; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data_available_to_share")
        stringAdapter.toJson(writer, value_.availableDataBytes)
        writer.name("monthly_limit")
        stringAdapter.toJson(writer, value_.monthlyDataLimitBytes)
        writer.name("data_balance_to_share")
        stringAdapter.toJson(writer, value_.dataBalanceToShareBytes)
        writer.name("min_data_balance_to_be_left")
        stringAdapter.toJson(writer, value_.minDataBalanceToBeLeftBytes)
        writer.name("limit_renewal_in")
        // A null renewal date is written as a JSON null; whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.renewalLimitDate)
        writer.name("amounts")
        listOfTorriLinQuantityResponseAdapter.toJson(writer, value_.quantities)
        writer.endObject()
    }
}
