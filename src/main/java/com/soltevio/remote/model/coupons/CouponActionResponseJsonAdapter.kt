/*
 * Reads and writes CouponActionResponse as a JSON object with the keys action_type, label and
 * confirmation. fromJson stores each field in a local while scanning keys in any order, then
 * builds the object. Both strings must be present and non-null, while confirmation may be absent
 * or null. toJson writes all three keys in a fixed order and writes confirmation as null when it
 * is unset.
 */
package com.soltevio.remote.model.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CouponActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CouponActionResponse>() {
  /**
   * selectName in fromJson returns the position in this list, giving indices 0, 1 and 2.
   * Reordering these names would mismatch the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_type", "label",
      "confirmation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "actionType")

  /**
   * This adapter accepts and writes JSON null, which is why the confirmation branch has no null
   * check.
   */
  private val nullableCouponConfirmationActionResponseAdapter:
      JsonAdapter<CouponActionResponse.CouponConfirmationActionResponse?> =
      moshi.adapter<CouponActionResponse.CouponConfirmationActionResponse?>(CouponActionResponse.CouponConfirmationActionResponse::class.java,
      emptySet(), "confirmation")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CouponActionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CouponActionResponse {
    var actionType: String? = null
    var label: String? = null
    var confirmation: CouponActionResponse.CouponConfirmationActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key throws at once. An absent key is only caught after
        // endObject.
        0 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "action_type", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> confirmation =
            nullableCouponConfirmationActionResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicate key simply overwrites its local, so the last value wins. When both strings are
    // missing, the check on actionType runs first and names it.
    return CouponActionResponse(
        actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        confirmation = confirmation
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CouponActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_type")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("confirmation")
    nullableCouponConfirmationActionResponseAdapter.toJson(writer, value_.confirmation)
    writer.endObject()
  }
}
