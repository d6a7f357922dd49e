/*
 * Converts PurchaseNewNumberResponse to and from a JSON object with a required string label and a
 * required nested object under action. The action object is read and written by the adapter Moshi
 * supplies for ActionResponse. fromJson skips unknown keys and validates both fields after
 * endObject. toJson writes label first and then action.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import m9.StringDecoder

import t6.c_2

class PurchaseNewNumberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseNewNumberResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "label")

    /**
     * Every nested action object is delegated to this adapter, so what ActionResponse accepts is
     * decided there.
     */
    private val actionResponseAdapter: JsonAdapter<ActionResponse> = moshi.adapter<ActionResponse>(ActionResponse::class.java, emptySet(), "action")

    override fun toString(): String = StringDecoder.decode(47, "GeneratedJsonAdapter(PurchaseNewNumberResponse)", "toString(...)")

    /**
     * The declared return type is nullable, but every path through this body either returns a
     * constructed object or throws.
     */
    override fun fromJson(reader: JsonReader): PurchaseNewNumberResponse? {
        var action: ActionResponse? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = this.stringAdapter.fromJson(reader) ?: throw c_2.n("label", "label", reader)
                // If action is present but null, it fails here. A repeated action key replaces the
                // earlier parsed object.
                1 -> action = this.actionResponseAdapter.fromJson(reader) ?: throw c_2.n("action", "action", reader)
            }
        }
        reader.endObject()
        // Both fields are required. For {"label":"Buy"} the label check passes and the action
        // check throws c_2.h.
        return PurchaseNewNumberResponse(
            label = label ?: throw c_2.h("label", "label", reader),
            action = action ?: throw c_2.h("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseNewNumberResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("action")
        // The whole action object is written through the nested adapter, inside this object's
        // braces.
        this.actionResponseAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
