/*
 * Converts ProfileResponse.ProfileSubscriptionResponse to and from a JSON object with a single
 * required string, uuid, using Moshi. fromJson skips unknown keys and validates uuid after
 * endObject. toJson writes uuid back unchanged.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import m9.StringDecoder

import t6.c_2

class ProfileResponse_ProfileSubscriptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.ProfileSubscriptionResponse>() {
    /**
     * selectName maps uuid to 0 and every other key to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    override fun toString(): String = StringDecoder.decode(65, "GeneratedJsonAdapter(ProfileResponse.ProfileSubscriptionResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): ProfileResponse.ProfileSubscriptionResponse {
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "uuid": null fails here. A later duplicate uuid replaces the earlier
                // value.
                0 -> uuid = this.stringAdapter.fromJson(reader) ?: throw c_2.n("uuid", "uuid", reader)
            }
        }
        reader.endObject()
        // An object without a uuid key, such as {}, reaches this line with null and throws c_2.h
        // instead of building a subscription.
        return ProfileResponse.ProfileSubscriptionResponse(
            uuid = uuid ?: throw c_2.h("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse.ProfileSubscriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.stringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
