/*
 * Parses and writes the help-desk object. phone and chat go to their own nested adapters, while
 * email is read as a plain string, and all three keys are required. fromJson accepts keys in any
 * order and ignores unknown ones. It throws if any of the three is explicitly null, or is still
 * absent once the object closes.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.user.ProfileResponse.HelpDeskResponse
import com.soltevio.remote.model.user.ProfileResponse.HelpDeskResponse.ChatResponse
import com.soltevio.remote.model.user.ProfileResponse.HelpDeskResponse.PhoneResponse

class ProfileResponse_HelpDeskResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HelpDeskResponse>() {
  /**
   * Positions 0 to 2 match the when branches for phone, email and chat.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "email", "chat")

  private val phoneResponseAdapter: JsonAdapter<PhoneResponse> =
      moshi.adapter<PhoneResponse>(PhoneResponse::class.java, emptySet(), "phone")

  /**
   * email is the only String field at this level, so this adapter serves just that key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  private val chatResponseAdapter: JsonAdapter<ChatResponse> =
      moshi.adapter<ChatResponse>(ChatResponse::class.java, emptySet(), "chat")

  /**
   * 54 is the exact length: 21 for "GeneratedJsonAdapter(", 32 for
   * "ProfileResponse.HelpDeskResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProfileResponse.HelpDeskResponse").append(')') }

  override fun fromJson(reader: JsonReader): HelpDeskResponse {
    var phone: PhoneResponse? = null
    var email: String? = null
    var chat: ChatResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = phoneResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phone", "phone", reader)
        // An explicit "email": null fails here at the key. A missing email key fails only after
        // endObject, in the constructor call below.
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> chat = chatResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"phone":{...},"chat":{...}} parses both nested objects, then throws
    // missingProperty for email.
    return HelpDeskResponse(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        chat = chat ?: throw Util.missingProperty("chat", "chat", reader)
    )
  }

  /**
   * Keys are always written in the order phone, email, chat, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: HelpDeskResponse?) {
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
