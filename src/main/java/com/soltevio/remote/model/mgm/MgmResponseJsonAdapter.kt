/*
 * Reads and writes MgmResponse with Moshi's streaming API. Each nested object goes to an adapter
 * that is fetched from the Moshi instance once, at construction. fromJson collects values into
 * nullable locals while it scans keys in any order, and it checks the required fields only after
 * the object closes. toJson writes all ten keys in a fixed order.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class MgmResponseJsonAdapter(moshi: Moshi)
  : JsonAdapter<MgmResponse>() {

  /**
   * A key's position in this list is the index that selectName returns. Reordering the list
   * without renumbering the when branches in fromJson would put values into the wrong fields.
   */
  private val options = JsonReader.Options.of("subscription_uuid", "mgm3_max_contributing_tu",
      "header_copy", "current_priceplan_price", "copy", "padawans", "next_topup",
      "total_savings", "status", "progress_slots")

  /**
   * Serves both subscription_uuid and total_savings, the two non-null string fields.
   */
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "subscriptionUuid")

  private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "maxContributors")

  /**
   * Used for header_copy, which fromJson reads without a null check, so a JSON null leaves header
   * null.
   */
  private val nullableHeaderResponseAdapter =
      moshi.adapter<MgmResponse.HeaderResponse>(MgmResponse.HeaderResponse::class.java, emptySet(), "header")

  private val currentPricePlanPriceResponseAdapter = moshi.adapter<MgmResponse.CurrentPricePlanPriceResponse>(MgmResponse.CurrentPricePlanPriceResponse::class.java,
      emptySet(), "currentPricePlanPrice")

  private val copyResponseAdapter = moshi.adapter<MgmResponse.CopyResponse>(MgmResponse.CopyResponse::class.java, emptySet(),
      "copy")

  private val contributorsResponseAdapter = moshi.adapter<MgmResponse.ContributorsResponse>(MgmResponse.ContributorsResponse::class.java,
      emptySet(), "contributors")

  /**
   * Kept apart from stringAdapter because next_topup may be null, and fromJson stores its result
   * unchecked.
   */
  private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "nextTopUpDate")

  private val statusResponseAdapter = moshi.adapter<MgmResponse.StatusResponse>(MgmResponse.StatusResponse::class.java, emptySet(),
      "status")

  private val progressSlotsResponseAdapter =
      moshi.adapter<MgmResponse.ProgressSlotsResponse>(MgmResponse.ProgressSlotsResponse::class.java, emptySet(), "progressSlots")

  /**
   * The capacity 33 is the exact length of the label: 21 for the prefix, 11 for the class name and
   * one for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("MgmResponse").append(')')
  }

  /**
   * Expects the reader at the start of an object and leaves it past that object's end. Unknown
   * keys are skipped along with their values, a repeated key overwrites the earlier value, and the
   * two nullable fields stay null when absent.
   */
  override fun fromJson(reader: JsonReader): MgmResponse {
    reader.beginObject()
    // Every local starts null, so after the loop a null means a required key never appeared.
    var subscriptionUuid: String? = null
    var maxContributors: Int? = null
    var header: MgmResponse.HeaderResponse? = null
    var currentPricePlanPrice: MgmResponse.CurrentPricePlanPriceResponse? = null
    var copy: MgmResponse.CopyResponse? = null
    var contributors: MgmResponse.ContributorsResponse? = null
    var nextTopUpDate: String? = null
    var totalSavings: String? = null
    var status: MgmResponse.StatusResponse? = null
    var progressSlots: MgmResponse.ProgressSlotsResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Index -1 means the key is not in options; skipping both the name and the value keeps
          // the reader aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          subscriptionUuid = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field throws at once, and the error names both
          // the Kotlin property and the JSON key.
          if (subscriptionUuid == null) throw Util.unexpectedNull("subscriptionUuid",
              "subscription_uuid", reader)
        }
        1 -> {
          maxContributors = intAdapter.fromJson(reader)
          if (maxContributors == null) throw Util.unexpectedNull("maxContributors",
              "mgm3_max_contributing_tu", reader)
        }
        2 -> header = nullableHeaderResponseAdapter.fromJson(reader)
        3 -> {
          currentPricePlanPrice = currentPricePlanPriceResponseAdapter.fromJson(reader)
          if (currentPricePlanPrice == null) throw Util.unexpectedNull("currentPricePlanPrice",
              "current_priceplan_price", reader)
        }
        4 -> {
          copy = copyResponseAdapter.fromJson(reader)
          if (copy == null) throw Util.unexpectedNull("copy", "copy", reader)
        }
        5 -> {
          contributors = contributorsResponseAdapter.fromJson(reader)
          if (contributors == null) throw Util.unexpectedNull("contributors", "padawans", reader)
        }
        6 -> nextTopUpDate = nullableStringAdapter.fromJson(reader)
        7 -> {
          totalSavings = stringAdapter.fromJson(reader)
          if (totalSavings == null) throw Util.unexpectedNull("totalSavings", "total_savings",
              reader)
        }
        8 -> {
          status = statusResponseAdapter.fromJson(reader)
          if (status == null) throw Util.unexpectedNull("status", "status", reader)
        }
        9 -> {
          progressSlots = progressSlotsResponseAdapter.fromJson(reader)
          if (progressSlots == null) throw Util.unexpectedNull("progressSlots", "progress_slots",
              reader)
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so a missing required key is reported as
    // missingProperty rather than unexpectedNull. For example, an object without "status" gets
    // through the loop and fails here.
    if (subscriptionUuid == null) throw Util.missingProperty("subscriptionUuid", "subscription_uuid", reader)
    if (maxContributors == null) throw Util.missingProperty("maxContributors", "mgm3_max_contributing_tu",
        reader)
    if (currentPricePlanPrice == null) throw Util.missingProperty("currentPricePlanPrice",
        "current_priceplan_price", reader)
    if (copy == null) throw Util.missingProperty("copy", "copy", reader)
    if (contributors == null) throw Util.missingProperty("contributors", "padawans", reader)
    if (totalSavings == null) throw Util.missingProperty("totalSavings", "total_savings", reader)
    if (status == null) throw Util.missingProperty("status", "status", reader)
    if (progressSlots == null) throw Util.missingProperty("progressSlots", "progress_slots", reader)
    return MgmResponse(
        subscriptionUuid = subscriptionUuid,
        maxContributors = maxContributors,
        header = header,
        currentPricePlanPrice = currentPricePlanPrice,
        copy = copy,
        contributors = contributors,
        nextTopUpDate = nextTopUpDate,
        totalSavings = totalSavings,
        status = status,
        progressSlots = progressSlots
    )
  }

  /**
   * Rejects a null value instead of writing JSON null. writer.name is called for every key, and
   * the two nullable values go to their adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value_: MgmResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_uuid")
    stringAdapter.toJson(writer, value_.subscriptionUuid)
    writer.name("mgm3_max_contributing_tu")
    intAdapter.toJson(writer, value_.maxContributors)
    writer.name("header_copy")
    nullableHeaderResponseAdapter.toJson(writer, value_.header)
    writer.name("current_priceplan_price")
    currentPricePlanPriceResponseAdapter.toJson(writer, value_.currentPricePlanPrice)
    writer.name("copy")
    copyResponseAdapter.toJson(writer, value_.copy)
    writer.name("padawans")
    contributorsResponseAdapter.toJson(writer, value_.contributors)
    writer.name("next_topup")
    nullableStringAdapter.toJson(writer, value_.nextTopUpDate)
    writer.name("total_savings")
    stringAdapter.toJson(writer, value_.totalSavings)
    writer.name("status")
    statusResponseAdapter.toJson(writer, value_.status)
    writer.name("progress_slots")
    progressSlotsResponseAdapter.toJson(writer, value_.progressSlots)
    writer.endObject()
  }
}
