/*
 * Converts TorriLinQuantityResponse to and from a JSON object with three required string keys:
 * state, amount and name. fromJson gathers the keys in any order, skips unknown ones and checks
 * that all are present after the object ends. toJson writes the three keys back in a fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshiutil.MoshiUtil

/**
 * @see TorriLinQuantityResponse
 */
@Suppress("PropertyName", "unused")
internal class TorriLinQuantityResponseJsonAdapter(moshi: Moshi): JsonAdapter<TorriLinQuantityResponse>() {

    //region Fields

    private val options = JsonReader.Options.of("state", "amount", "name")
    /**
     * This adapter is shared by all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "state")

    //endregion

    //region Public functions

    override fun toString(): String = "GeneratedJsonAdapter(TorriLinQuantityResponse)"

    override fun fromJson(reader: JsonReader): TorriLinQuantityResponse {
        reader.beginObject()
        var state: String? = null
        var quantityBytes: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // Branch numbers match the options order: state 0, amount 1, name 2.
            when (reader.selectName(options)) {
                0 -> state = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("state", "state", reader)
                // The amount key is stored as quantityBytes, and it stays a string until toEntity
                // parses it.
                1 -> quantityBytes = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("quantityBytes", "amount", reader)
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull("name", "name", reader)
                // Unknown name, skip it.
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and a missing one fails here, so
        // {"state":"available","amount":"1"} throws for name.
        return TorriLinQuantityResponse(
            state = state
                    ?: throw MoshiUtil.missingProperty("state", "state", reader),
            quantityBytes = quantityBytes
                    ?: throw MoshiUtil.missingProperty("quantityBytes", "amount", reader),
            name = name
                    ?: throw MoshiUtil.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TorriLinQuantityResponse?) {
        // Null is refused here, so nullSafe() is needed to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.quantityBytes)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    //endregion

}
