/*
 * Reads and writes StartMObywatelSessionResponse as JSON with keys qr_code, expires_at and
 * mobile_steps. fromJson collects the values into nullable locals in any key order and skips
 * unknown keys. It then requires the two strings but lets the step list stay null. Each step is
 * parsed by a list adapter obtained from Moshi for IdentityConfirmationGuideStepResponse.
 */
package com.soltevio.remote.model.kyc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StartMObywatelSessionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartMObywatelSessionResponse>() {
  /**
   * Positions give the selectName results: 0 is qr_code, 1 is expires_at, 2 is mobile_steps.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qr_code", "expires_at",
      "mobile_steps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrCode")

  private val nullableListOfIdentityConfirmationGuideStepResponseAdapter:
      JsonAdapter<List<IdentityConfirmationGuideStepResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IdentityConfirmationGuideStepResponse::class.java), emptySet(), "guideSteps")

  public override fun toString(): String = "GeneratedJsonAdapter(StartMObywatelSessionResponse)"

  public override fun fromJson(reader: JsonReader): StartMObywatelSessionResponse {
    var qrCode: String? = null
    var expirationDate: String? = null
    var guideSteps: List<IdentityConfirmationGuideStepResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode", "qr_code", reader)
        1 -> expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "expires_at", reader)
        // Unlike the two strings, a JSON null here is kept as null, and a missing key leaves the
        // list null too.
        2 -> guideSteps = nullableListOfIdentityConfirmationGuideStepResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // qr_code and expires_at must both appear with non-null values or this throws, while
    // guideSteps is passed on exactly as read.
    return StartMObywatelSessionResponse(
        qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qr_code", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expires_at", reader),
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
    // The key is always written, even when guideSteps is null.
    nullableListOfIdentityConfirmationGuideStepResponseAdapter.toJson(writer, value_.guideSteps)
    writer.endObject()
  }
}
