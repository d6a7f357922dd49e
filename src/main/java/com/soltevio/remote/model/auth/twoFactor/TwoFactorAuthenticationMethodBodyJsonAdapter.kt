/*
 * Reads and writes TwoFactorAuthenticationMethodBody as a JSON object holding one otp_token
 * string. fromJson walks the object's keys and matches each against options. It builds the body
 * only after the whole object has been consumed. toJson writes the single key back.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Generated JsonAdapter for TwoFactorAuthenticationMethodBody
 * 
 * This adapter converts between JSON and TwoFactorAuthenticationMethodBody objects.
 */
public class TwoFactorAuthenticationMethodBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorAuthenticationMethodBody>() {
  /**
   * The position in this table is the index selectName returns, so otp_token maps to branch 0 and
   * any other key comes back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("otp_token"))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  override fun fromJson(reader: JsonReader): TwoFactorAuthenticationMethodBody {
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated otp_token overwrites the earlier value, so the last one wins; an explicit
        // null fails at once.
        0 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "otp_token", reader)
        else -> {  }
      }
    }
    reader.endObject()
    // A missing otp_token key throws here, after endObject, instead of producing a body with no
    // token.
    return TwoFactorAuthenticationMethodBody(result ?: throw Util.missingProperty("token", "otp_token", reader))
  }

  override fun toJson(writer: JsonWriter, value_: TwoFactorAuthenticationMethodBody?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("otp_token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter("). append("TwoFactorAuthenticationMethodBody").append(')')
  }
}
