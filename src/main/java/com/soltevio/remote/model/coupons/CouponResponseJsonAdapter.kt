/*
 * Reads and writes CouponResponse as a JSON object, matching keys by their position in options.
 * Code and label go through a non-null String adapter, and the two nullable fields go through a
 * nullable one. fromJson collects values into locals and checks the required ones after the object
 * ends, while toJson always writes all four keys.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CouponResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponResponse>() {
    /**
     * This order sets the indexes that selectName returns: 0 is code, 1 expiry_date, 2 label and 3
     * info. Reordering it means changing the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "expiry_date", "label",
            "info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "expirationDate")

    override fun toString(): String = "GeneratedJsonAdapter(CouponResponse)"

    override fun fromJson(reader: JsonReader): CouponResponse {
        var code: String? = null
        var expirationDate: String? = null
        var label: String? = null
        var info: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A code or label that is present but null fails at once with unexpectedNull, while an
            // absent one fails later with missingProperty. A null expiry_date or info is accepted.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> expirationDate = nullableStringAdapter.fromJson(reader)
                2 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                3 -> info = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped name first, then value, so extra fields in the
                    // response do not stop parsing.
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // Reaching here with code still null means the key never appeared; for example,
        // {"label":"x"} throws missingProperty for code.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        return CouponResponse(
            code = code,
            expirationDate = expirationDate,
            label = label,
            info = info
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("expiry_date")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
