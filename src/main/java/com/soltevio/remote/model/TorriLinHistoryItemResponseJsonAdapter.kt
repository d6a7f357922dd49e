/*
 * Converts TorriLinHistoryItemResponse to and from a JSON object whose five keys (amount, state,
 * direction, msisdn and event_dt) are all required strings. fromJson reads them in any order into
 * locals, skips unknown keys and checks that each was seen only after the object ends. toJson
 * writes them back in the same fixed order under their JSON names. No value is interpreted here:
 * state and direction stay raw strings until toEntity.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshiutil.MoshiUtil

/**
 * @see TorriLinHistoryItemResponse
 */
@Suppress("unused", "PropertyName")
internal class TorriLinHistoryItemResponseJsonAdapter(moshi: Moshi): JsonAdapter<TorriLinHistoryItemResponse>() {

    //region Fields

    private val options = JsonReader.Options.of("amount", "state", "direction", "msisdn", "event_dt")
    /**
     * One String adapter handles all five keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "quantity")

    //endregion

    //region Public functions

    override fun toString(): String = "GeneratedJsonAdapter(TorriLinHistoryItemResponse)"

    override fun fromJson(reader: JsonReader): TorriLinHistoryItemResponse {
        reader.beginObject()
        var quantity: String? = null
        var state: String? = null
        var direction: String? = null
        var msisdn: String? = null
        var eventDate: String? = null
        while (reader.hasNext()) {
            // The index is the key's position in options, from amount 0 up to event_dt 4, or -1
            // for any other key.
            when (reader.selectName(options)) {
                // The JSON key amount is stored in quantity, and each error names both the
                // property and the JSON key.
                0 -> quantity = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull(
                            "quantity", "amount", reader)
                1 -> state = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull(
                            "state", "state", reader)
                2 -> direction = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull(
                            "direction", "direction", reader)
                3 -> msisdn = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull(
                            "msisdn", "msisdn", reader)
                // event_dt is kept as text, and no date parsing happens here.
                4 -> eventDate = stringAdapter.fromJson(reader)
                        ?: throw MoshiUtil.unexpectedNull(
                            "eventDate", "event_dt", reader)
                // Unknown name, skip it.
                -1 -> {
                    // Skipping the name and the value together moves the reader past the whole
                    // unknown entry, and nested objects or arrays are skipped in full.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required, so an entry without msisdn fails here even if the other four
        // keys are present.
        return TorriLinHistoryItemResponse(
            quantity = quantity
                    ?: throw MoshiUtil.missingProperty(
                        "quantity", "amount", reader),
            state = state
                    ?: throw MoshiUtil.missingProperty(
                        "state", "state", reader),
            direction = direction
                    ?: throw MoshiUtil.missingProperty(
                        "direction", "direction", reader),
            msisdn = msisdn
                    ?: throw MoshiUtil.missingProperty(
                        "msisdn", "msisdn", reader),
            eventDate = eventDate
                    ?: throw MoshiUtil.missingProperty(
                        "eventDate", "event_dt", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TorriLinHistoryItemResponse?) {
        // Null is refused here, so writing a nullable value needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.name("event_dt")
        stringAdapter.toJson(writer, value_.eventDate)
        writer.endObject()
    }

    //endregion

}
