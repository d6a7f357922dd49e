/*
 * Reads and writes MgmInviteResponse as a JSON object whose only known key, buttons, holds a list
 * of ActionResponse parsed by a list adapter obtained from Moshi. fromJson skips any other key and
 * requires buttons to be present and non-null.
 */
package com.soltevio.remote.model.mgm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.ActionResponse

internal class MgmInviteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MgmInviteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buttons")

  private val listOfActionResponseAdapter: JsonAdapter<List<ActionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActionResponse::class.java),
      emptySet(), "actions")

  public override fun toString(): String = "GeneratedJsonAdapter(MgmInviteResponse)"

  public override fun fromJson(reader: JsonReader): MgmInviteResponse {
    var actions: List<ActionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null list throws here, but an empty array is accepted and yields an empty actions
        // list.
        0 -> actions = listOfActionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "buttons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If buttons never appeared, reading ends in a missing-property error, so actions is never
    // null in the result.
    return MgmInviteResponse(
        actions = actions ?: throw Util.missingProperty("actions", "buttons", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MgmInviteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttons")
    listOfActionResponseAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }
}
