/*
 * Converts between StartMObywatelSessionResponse and a JSON object with the keys qr_code,
 * expires_at and mobile_steps. fromJson walks the object once, matching each key against the
 * options table and holding values in local variables. It builds the response only after
 * endObject, so the two required fields can be checked for absence at the end. toJson writes the
 * three keys in a fixed order and passes guideSteps to its adapter even when it is null. The field
 * adapters are resolved from the Moshi instance once, during construction, and reused for every
 * call.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonutil.JsonErrors
import textutil.StringBuilderUtils

public class StartMObywatelSessionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartMObywatelSessionResponse>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches
     * below rely on: 0 is qr_code, 1 is expires_at and 2 is mobile_steps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qr_code", "expires_at", "mobile_steps")

    /**
     * A single string adapter serves both qr_code and expires_at.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "qrCode")

    private val nullableListOfIdentityConfirmationGuideStepResponseAdapter:
            JsonAdapter<List<IdentityConfirmationGuideStepResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IdentityConfirmationGuideStepResponse::class.java
            ), emptySet(), "guideSteps"
        )

    public override fun fromJson(reader: JsonReader): StartMObywatelSessionResponse {
        var qrCode: String? = null
        var expirationDate: String? = null
        var guideSteps: List<IdentityConfirmationGuideStepResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options gives -1, and both its name and value are skipped, so
            // extra fields from the server are ignored; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    qrCode = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "qrCode",
                        "qr_code",
                        reader
                    )
                }

                1 -> {
                    expirationDate = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "expirationDate",
                        "expires_at",
                        reader
                    )
                }

                2 -> {
                    guideSteps =
                        nullableListOfIdentityConfirmationGuideStepResponseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return StartMObywatelSessionResponse(
            qrCode = qrCode ?: throw JsonErrors.missingProperty("qrCode", "qr_code", reader),
            expirationDate = expirationDate ?: throw JsonErrors.missingProperty(
                "expirationDate",
                "expires_at", reader
            ),
            guideSteps = guideSteps
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StartMObywatelSessionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qr_code")
        stringAdapter.toJson(writer, value_.qrCode)
        writer.name("expires_at")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.name("mobile_steps")
        nullableListOfIdentityConfirmationGuideStepResponseAdapter.toJson(writer, value_.guideSteps)
        writer.endObject()
    }

    public override fun toString(): String =
        StringBuilderUtils.build(
            51,
            "GeneratedJsonAdapter(StartMObywatelSessionResponse)",
            "toString(...)"
        )
}
