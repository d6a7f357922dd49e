/*
 * Converts ProfileResponse.UserResponse to and from a flat six-key JSON object, using one adapter
 * per kind of value: long for id, string for the names and email, nullable string for avatar and
 * boolean for has_blik_alias. fromJson collects each recognised value into a nullable local and
 * ignores other keys. After endObject it requires every field except avatar, and on failure it
 * throws with both the Kotlin name and the JSON name of the first missing field. toJson writes the
 * snake_case keys in the same order as options.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileResponse_UserResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProfileResponse.UserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "last_name",
      "email", "avatar", "has_blik_alias")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasBlikAlias")

  override fun toString(): String =
    buildString(50) {
      append("GeneratedJsonAdapter(").append("ProfileResponse.UserResponse").append(')')

    }

  override fun fromJson(reader: JsonReader): ProfileResponse.UserResponse {
    var id: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var avatar: String? = null
    var hasBlikAlias: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // first_name, last_name and email reject an explicit JSON null here, before the object
          // has been fully read.
          firstName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("firstName", "first_name", reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("lastName", "last_name", reader)
        }
        3 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        4 -> {
          // avatar is the only optional field: null and absent both yield null, and with a
          // repeated avatar key the last value wins, even a null.
          avatar = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          hasBlikAlias = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hasBlikAlias", "has_blik_alias", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both id and email are absent the error names id.
    return ProfileResponse.UserResponse(id = id ?: throw Util.missingProperty("id", "id", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader), email =
          email ?: throw Util.missingProperty("email", "email", reader), avatar = avatar,
        hasBlikAlias = hasBlikAlias ?: throw Util.missingProperty("hasBlikAlias", "has_blik_alias",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse.UserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("has_blik_alias")
    booleanAdapter.toJson(writer, value_.hasBlikAlias)
    writer.endObject()
  }
}
