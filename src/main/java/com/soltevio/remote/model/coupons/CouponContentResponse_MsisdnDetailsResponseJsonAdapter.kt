/*
 * Reads and writes the msisdn_details object, mapping the JSON key uuid to subscriptionUuid and
 * name to name. Both are required strings. fromJson throws if either is null or absent, skips
 * unknown keys, and accepts the keys in any order. toJson writes uuid, then name.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CouponContentResponse_MsisdnDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CouponContentResponse.MsisdnDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name")

  /**
   * This one string adapter parses both fields, even though only subscriptionUuid is named here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "subscriptionUuid")

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("CouponContentResponse.MsisdnDetailsResponse").append(')') }

  public override fun fromJson(reader: JsonReader):
      CouponContentResponse.MsisdnDetailsResponse {
    var subscriptionUuid: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error pairs the property name subscriptionUuid with the JSON key uuid, so a null
        // uuid is reported under both names.
        0 -> subscriptionUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionUuid", "uuid", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"name":"x"}, the loop leaves subscriptionUuid null, and missingProperty throws here
    // naming subscriptionUuid and uuid.
    return CouponContentResponse.MsisdnDetailsResponse(
        subscriptionUuid = subscriptionUuid ?: throw Util.missingProperty("subscriptionUuid",
            "uuid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Fields are written under their JSON names, so the output parses back through fromJson into the
   * same pair of strings.
   */
  public override fun toJson(writer: JsonWriter, value_: CouponContentResponse.MsisdnDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.subscriptionUuid)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
