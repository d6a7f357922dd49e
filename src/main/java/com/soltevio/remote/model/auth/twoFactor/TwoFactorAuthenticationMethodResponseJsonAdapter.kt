/*
 * Converts TwoFactorAuthenticationMethodResponse to and from JSON. fromJson collects each of the
 * six keys into a local nullable and skips keys it does not know. It checks the required fields
 * only after endObject, so the order of keys in the input does not matter. toJson writes all six
 * keys in a fixed order. Only icon may be null or absent on read.
 */
package com.soltevio.remote.model.auth.twoFactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Generated JsonAdapter for TwoFactorAuthenticationMethodResponse
 * 
 * This adapter converts between JSON and TwoFactorAuthenticationMethodResponse objects.
 */
public class TwoFactorAuthenticationMethodResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorAuthenticationMethodResponse>() {
  /**
   * The position in this list is the index selectName returns, so the when branches 0 to 5 must
   * stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("method", "title", "description", "icon", "enabled", "recipient_info_required")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "method")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

  /**
   * Uses the primitive boolean type, so enabled and recipient_info_required are read as plain JSON
   * booleans, and an explicit null on either fails the read.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): TwoFactorAuthenticationMethodResponse {
    var method: String? = null
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var enabled: Boolean? = null
    var recipientInfoRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        // An absent icon key and "icon": null both leave iconUrl null.
        3 -> iconUrl = nullableStringAdapter.fromJson(reader)
        4 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        5 -> recipientInfoRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipientInfoRequired", "recipient_info_required", reader)
        else -> {  }
      }
    }
    reader.endObject()
    // Required fields are checked in parameter order, so when method and title are both missing
    // the error names method. Example:
    // {"method":"sms","title":"SMS","description":"d","enabled":true,"recipient_info_required":false,"x":1}
    // skips x and yields iconUrl null.
    return TwoFactorAuthenticationMethodResponse(
        method = method ?: throw Util.missingProperty("method", "method", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        iconUrl = iconUrl,
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        recipientInfoRequired = recipientInfoRequired ?: throw Util.missingProperty("recipientInfoRequired", "recipient_info_required", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TwoFactorAuthenticationMethodResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    // Whether a null iconUrl appears as "icon": null or the key is dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("recipient_info_required")
    booleanAdapter.toJson(writer, value_.recipientInfoRequired)
    writer.endObject()
  }

  public override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter("). append("TwoFactorAuthenticationMethodResponse").append(')')
  }
}
