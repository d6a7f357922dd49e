/*
 * Maps ProfileResponse.UserResponse to and from a JSON object with a numeric id, snake_case name
 * and email strings, an optional avatar and a has_blik_alias flag. It holds four Moshi adapters,
 * one per value kind, and first_name, last_name and email share the string adapter. fromJson fills
 * nullable locals so that a missing key can be told apart from one that is present, then checks
 * each required field after endObject. toJson writes all six keys in a fixed order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import m9.StringDecoder

import t6.c_2

class ProfileResponse_UserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse.UserResponse>() {
    /**
     * The indexes follow this list: id is 0 and has_blik_alias is 5. The when in fromJson depends
     * on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "last_name", "email", "avatar", "has_blik_alias")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * This adapter is shared by first_name, last_name and email, even though the name passed to it
     * is firstName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Only avatar uses the nullable adapter, so avatar is the only field that may be null or
     * missing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasBlikAlias")

    override fun toString(): String = StringDecoder.decode(50, "GeneratedJsonAdapter(ProfileResponse.UserResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): ProfileResponse.UserResponse {
        // The locals are nullable even for id and hasBlikAlias, so that null can mean the key was
        // never seen.
        var lastName: String? = null
        var hasBlikAlias: Boolean? = null
        var firstName: String? = null
        var email: String? = null
        var avatar: String? = null
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.longAdapter.fromJson(reader) ?: throw c_2.n("id", "id", reader)
                1 -> firstName = this.stringAdapter.fromJson(reader) ?: throw c_2.n("firstName", "first_name", reader)
                2 -> lastName = this.stringAdapter.fromJson(reader) ?: throw c_2.n("lastName", "last_name", reader)
                3 -> email = this.stringAdapter.fromJson(reader) ?: throw c_2.n("email", "email", reader)
                // Both "avatar": null and a missing avatar key leave avatar as null, and neither
                // causes an error.
                4 -> avatar = this.nullableStringAdapter.fromJson(reader)
                // Example: "has_blik_alias": null is rejected here. Leaving the key out fails
                // later, in the constructor call.
                5 -> hasBlikAlias = this.booleanAdapter.fromJson(reader) ?: throw c_2.n("hasBlikAlias", "has_blik_alias", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both id and email are missing, the error
        // thrown names id.
        return ProfileResponse.UserResponse(
            id = id ?: throw c_2.h("id", "id", reader),
            firstName = firstName ?: throw c_2.h("firstName", "first_name", reader),
            lastName = lastName ?: throw c_2.h("lastName", "last_name", reader),
            email = email ?: throw c_2.h("email", "email", reader),
            avatar = avatar,
            hasBlikAlias = hasBlikAlias ?: throw c_2.h("hasBlikAlias", "has_blik_alias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse.UserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("avatar")
        // avatar is passed to the nullable adapter even when it is null, and the avatar key is
        // always written before it.
        this.nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("has_blik_alias")
        this.booleanAdapter.toJson(writer, value_.hasBlikAlias)
        writer.endObject()
    }
}
