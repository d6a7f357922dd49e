/*
 * Converts CurrentMobileOperatorResponse to and from JSON, handing the nested "nosp" object to the
 * adapter Moshi supplies for MobileOperatorResponse. fromJson reads both keys in any order, skips
 * unknown ones, and builds the response only once the object closes. A null or missing value for
 * either key throws. toJson writes contract_type and then the nested operator object.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentMobileOperatorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentMobileOperatorResponse>() {
    /**
     * These are the same names as in the request adapter, but here index 1 carries an object, not
     * a string.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contract_type", "nosp")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "offerType")
    /**
     * All parsing of the nested object, including its own required fields, is left to this
     * adapter.
     */
    private val mobileOperatorResponseAdapter: JsonAdapter<MobileOperatorResponse> =
        moshi.adapter(MobileOperatorResponse::class.java, emptySet(), "mobileOperator")

    override fun fromJson(reader: JsonReader): CurrentMobileOperatorResponse {
        var offerType: String? = null
        var mobileOperator: MobileOperatorResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> offerType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("offerType", "contract_type", reader)
                // The nested adapter consumes the whole "nosp" object, so the loop resumes at the
                // next key of the outer object.
                1 -> mobileOperator = this.mobileOperatorResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileOperator", "nosp", reader)
            }
        }
        reader.endObject()
        // For example, {"nosp":{...}} alone reaches this point with offerType null and throws a
        // missing-property error for contract_type.
        return CurrentMobileOperatorResponse(
            offerType = offerType ?: throw Util.missingProperty("offerType", "contract_type",
                reader),
            mobileOperator = mobileOperator ?: throw Util.missingProperty("mobileOperator",
                "nosp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentMobileOperatorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contract_type")
        this.stringAdapter.toJson(writer, value_.offerType)
        writer.name("nosp")
        // The nested object is written by its own adapter; a null mobileOperator cannot reach here
        // because the property is non-null.
        this.mobileOperatorResponseAdapter.toJson(writer, value_.mobileOperator)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(CurrentMobileOperatorResponse)")
    }
}
