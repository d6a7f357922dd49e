/*
 * Reads and writes TorriLinHistoryItemResponse as a flat JSON object of five string fields.
 * fromJson stores each recognised key in a local, rejects explicit nulls as they are read and
 * skips unknown keys. Only after endObject does it check that all five keys were present before
 * constructing the item. toJson writes the five keys back in options order.
 */
package com.soltevio.remote.model.torriLin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TorriLinHistoryItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TorriLinHistoryItemResponse>() {
    /**
     * Positions 0 to 4 here are the branch numbers in fromJson, so the two lists must be changed
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "state", "direction", "msisdn",
            "event_dt")

    /**
     * All five properties are non-null Strings, so this single delegate serves every field, with
     * the null check done at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "quantity")

    public override fun toString(): String = "GeneratedJsonAdapter(TorriLinHistoryItemResponse)"

    public override fun fromJson(reader: JsonReader): TorriLinHistoryItemResponse {
        var quantity: String? = null
        var state: String? = null
        var direction: String? = null
        var msisdn: String? = null
        var eventDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for amount fails here with unexpectedNull, rather than
                    // later with missingProperty.
                    quantity = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quantity", "amount", reader)
                }
                1 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                2 -> {
                    direction = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("direction", "direction", reader)
                }
                3 -> {
                    msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                }
                4 -> {
                    eventDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("eventDate", "event_dt", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra server
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the five keys absent from the object throws missingProperty here; an item without
        // event_dt decodes its other four fields and then fails.
        return TorriLinHistoryItemResponse(
                quantity = quantity ?: throw Util.missingProperty("quantity", "amount", reader),
                state = state ?: throw Util.missingProperty("state", "state", reader),
                direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
                msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
                eventDate = eventDate ?: throw Util.missingProperty("eventDate", "event_dt", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TorriLinHistoryItemResponse?) {
        // Null values are refused; this adapter must be wrapped with nullSafe() to write them.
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
}
