/*
 * Reads and writes a RecurringPricePlanDataResponse as a JSON object with two required string
 * keys: "pl" maps to mainData and "eu" maps to roamingData. fromJson stores each key in a local
 * nullable and builds the object only after the whole JSON object has been read, so the keys may
 * arrive in any order. toJson always emits "pl" and then "eu".
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import json.JsonErrors

public class PricePlanResponse_RecurringPricePlanDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PricePlanResponse.RecurringPricePlanDataResponse>() {
  /**
   * selectName returns 0 for "pl", 1 for "eu" and -1 for any other key, so the order of names here
   * must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pl", "eu")

  /**
   * One String adapter serves both fields. A null it returns is rejected separately for each field
   * below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mainData")

  /**
   * The capacity of 70 is the exact length of the result: 21 characters of prefix, 48 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("PricePlanResponse.RecurringPricePlanDataResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): PricePlanResponse.RecurringPricePlanDataResponse {
    var mainData: String? = null
    var roamingData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key is caught
        // after the loop by missingProperty. If a key repeats, the later value overwrites the
        // earlier one.
        0 -> mainData = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("mainData",
            "pl", reader)
        1 -> roamingData = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("roamingData",
            "eu", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before the required checks run, so a missing-key error is raised
    // only once the whole object has been consumed.
    reader.endObject()
    return PricePlanResponse.RecurringPricePlanDataResponse(
        mainData = mainData ?: throw JsonErrors.missingProperty("mainData", "pl", reader),
        roamingData = roamingData ?: throw JsonErrors.missingProperty("roamingData", "eu", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PricePlanResponse.RecurringPricePlanDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pl")
    stringAdapter.toJson(writer, value_.mainData)
    writer.name("eu")
    stringAdapter.toJson(writer, value_.roamingData)
    writer.endObject()
  }
}
