/*
 * Converts TorriLinConfigurationResponse to and from a JSON object of four required string
 * amounts, an optional renewal string and a required list of quantity entries. fromJson gathers
 * each key into a local and skips unknown keys. It checks the required ones only after the object
 * closes, then passes all six to the constructor by position. toJson writes the six keys in one
 * fixed order. The three adapters are fetched once from the Moshi instance at construction, and
 * list elements go through whatever adapter Moshi has for TorriLinQuantityResponse.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import moshiutil.MoshiUtil

/**
 * @see TorriLinConfigurationResponse
 */
internal class TorriLinConfigurationResponseJsonAdapter(moshi: Moshi): JsonAdapter<TorriLinConfigurationResponse>() {

    //region Fields

    private val options = JsonReader.Options.of(
        "data_available_to_share", "monthly_limit", "data_balance_to_share",
        "min_data_balance_to_be_left", "limit_renewal_in", "amounts",
    )
    /**
     * This one String adapter is shared by all four required string keys, even though it is
     * requested under the first field's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "availableDataBytes")
    /**
     * Its result is stored as it comes, so limit_renewal_in may be an explicit JSON null without
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "renewalLimitDate")
    /**
     * Built with a parameterized List type so that Moshi resolves the element adapter for
     * TorriLinQuantityResponse.
     */
    private val listOfTorriLinQuantityResponseAdapter: JsonAdapter<List<TorriLinQuantityResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TorriLinQuantityResponse::class.java),
            emptySet(), "quantities")

    //endregion

    //region Public functions

    override fun toString(): String = "GeneratedJsonAdapter(TorriLinConfigurationResponse)"

    override fun fromJson(reader: JsonReader): TorriLinConfigurationResponse {
        reader.beginObject()
        var availableDataBytes: String? = null
        var monthlyDataLimitBytes: String? = null
        var dataBalanceToShareBytes: String? = null
        var minDataBalanceToBeLeftBytes: String? = null
        var renewalLimitDate: String? = null
        var quantities: List<TorriLinQuantityResponse>? = null
        while (reader.hasNext()) {
            // Indices 0 to 5 follow the options order, from data_available_to_share through
            // amounts, so inserting a key there renumbers every later branch.
            when (reader.selectName(options)) {
                0 -> availableDataBytes = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull(
                        "availableDataBytes", "data_available_to_share", reader
                    )
                1 -> monthlyDataLimitBytes = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull(
                        "monthlyDataLimitBytes", "monthly_limit", reader
                    )
                2 -> dataBalanceToShareBytes = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull(
                        "dataBalanceToShareBytes", "data_balance_to_share", reader
                    )
                3 -> minDataBalanceToBeLeftBytes = stringAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull(
                        "minDataBalanceToBeLeftBytes", "min_data_balance_to_be_left", reader
                    )
                // There is no null check here: a null or absent limit_renewal_in both leave
                // renewalLimitDate null.
                4 -> renewalLimitDate = nullableStringAdapter.fromJson(reader)
                // An empty array is accepted as an empty list, and only a JSON null is rejected.
                5 -> quantities = listOfTorriLinQuantityResponseAdapter.fromJson(reader)
                    ?: throw MoshiUtil.unexpectedNull("quantities", "amounts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the constructor. For example, an
        // object without monthly_limit throws here even if every other key is present.
        return TorriLinConfigurationResponse(
            availableDataBytes
                ?: throw MoshiUtil.missingProperty(
                    "availableDataBytes", "data_available_to_share", reader
                ),
            monthlyDataLimitBytes
                ?: throw MoshiUtil.missingProperty(
                    "monthlyDataLimitBytes", "monthly_limit", reader
                ),
            dataBalanceToShareBytes
                ?: throw MoshiUtil.missingProperty(
                    "dataBalanceToShareBytes", "data_balance_to_share", reader
                ),
            minDataBalanceToBeLeftBytes
                ?: throw MoshiUtil.missingProperty(
                    "minDataBalanceToBeLeftBytes", "min_data_balance_to_be_left", reader
                ),
            renewalLimitDate,
            quantities ?: throw MoshiUtil.missingProperty("quantities", "amounts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TorriLinConfigurationResponse?) {
        // Null is refused here, so writing a nullable value needs nullSafe().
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
        nullableStringAdapter.toJson(writer, value_.renewalLimitDate)
        writer.name("amounts")
        // The list is written element by element through the quantity adapter.
        listOfTorriLinQuantityResponseAdapter.toJson(writer, value_.quantities)
        writer.endObject()
    }

    //endregion

}
