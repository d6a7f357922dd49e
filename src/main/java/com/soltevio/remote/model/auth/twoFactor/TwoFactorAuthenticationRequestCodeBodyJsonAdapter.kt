/*
 * Converts TwoFactorAuthenticationRequestCodeBody to and from a JSON object with the keys
 * otp_token, method and recipient_info. fromJson gathers values into locals while walking the keys
 * in any order, skips unknown keys, and validates after endObject. toJson writes the keys in that
 * order.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Generated JsonAdapter for TwoFactorAuthenticationRequestCodeBody
 * 
 * This adapter converts between JSON and TwoFactorAuthenticationRequestCodeBody objects.
 */
public class TwoFactorAuthenticationRequestCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorAuthenticationRequestCodeBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otp_token", "method", "recipient_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * Uses the same String type as stringAdapter but is typed nullable, so recipient_info may be
   * null or absent without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recipientInfo")

  override fun fromJson(reader: JsonReader): TwoFactorAuthenticationRequestCodeBody {
    var token: String? = null
    var method: String? = null
    var recipientInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for otp_token or method fails at once through unexpectedNull, which is
        // a separate error from the missing-key error raised at construction.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "otp_token", reader)
        1 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
        2 -> recipientInfo = nullableStringAdapter.fromJson(reader)
        else -> {  }
      }
    }
    reader.endObject()
    // Example: {"otp_token":"t","method":"sms"} passes both checks and yields recipientInfo null;
    // leaving out method throws missingProperty for method.
    return TwoFactorAuthenticationRequestCodeBody(
        token = token ?: throw Util.missingProperty("token", "otp_token", reader),
        method = method ?: throw Util.missingProperty("method", "method", reader),
        recipientInfo = recipientInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: TwoFactorAuthenticationRequestCodeBody?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("otp_token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("recipient_info")
    // A null recipientInfo is written or left out according to the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.recipientInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter("). append("TwoFactorAuthenticationRequestCodeBody").append(')')
  }
}
