/*
 * Maps the help desk JSON object to ProfileResponse.HelpDeskResponse and back. All three keys,
 * "phone", "email" and "chat", are required: a JSON null fails while the key is read, and an
 * absent key fails after the object ends. phone and chat are handed to the adapters Moshi provides
 * for PhoneResponse and ChatResponse, so their inner keys are handled there. email is read as a
 * plain string.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import json.JsonErrors

public class ProfileResponse_HelpDeskResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileResponse.HelpDeskResponse>() {
  /**
   * Option indices 0 to 2 follow phone, email and chat, and they match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email", "chat")

  private val phoneResponseAdapter: JsonAdapter<ProfileResponse.HelpDeskResponse.PhoneResponse> =
      moshi.adapter(ProfileResponse.HelpDeskResponse.PhoneResponse::class.java, emptySet(),
      "phone")

  /**
   * Only email uses this String adapter. The "email" argument names the property it serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val chatResponseAdapter: JsonAdapter<ProfileResponse.HelpDeskResponse.ChatResponse> =
      moshi.adapter(ProfileResponse.HelpDeskResponse.ChatResponse::class.java, emptySet(), "chat")

  /**
   * 54 is 21 for the prefix, 32 for "ProfileResponse.HelpDeskResponse" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProfileResponse.HelpDeskResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProfileResponse.HelpDeskResponse {
    var phone: ProfileResponse.HelpDeskResponse.PhoneResponse? = null
    var email: String? = null
    var chat: ProfileResponse.HelpDeskResponse.ChatResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = phoneResponseAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("phone", "phone", reader)
        // An empty string is accepted here. Only null is rejected.
        1 -> email = stringAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("email", "email", reader)
        2 -> chat = chatResponseAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("chat", "chat", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as extra help desk fields, are consumed here so that the loop can
          // reach the next name.
          reader.skipValue()
        }
      }
    }
    // Closing the object first means all three required checks see the final values, including any
    // later duplicate key.
    reader.endObject()
    return ProfileResponse.HelpDeskResponse(
        phone = phone ?: throw JsonErrors.missingProperty("phone", "phone", reader),
        email = email ?: throw JsonErrors.missingProperty("email", "email", reader),
        chat = chat ?: throw JsonErrors.missingProperty("chat", "chat", reader)
    )
  }

  /**
   * Writes phone, email and chat in that order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileResponse.HelpDeskResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    phoneResponseAdapter.toJson(writer, value_.phone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("chat")
    chatResponseAdapter.toJson(writer, value_.chat)
    writer.endObject()
  }
}
