/*
 * Parses and writes ProfileResponse objects for Moshi. fromJson reads the four top-level keys in
 * any order and hands each value to the adapter Moshi returns for its nested type. It builds the
 * ProfileResponse only after the object closes, failing if subscription, user or helpdesk is
 * missing or null, which leaves menu as the only optional key. toJson writes the four keys back in
 * a fixed order through the same nested adapters, which are resolved once when this adapter is
 * constructed.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import json.JsonErrors

public class ProfileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileResponse>() {
  /**
   * "subscription" is index 0 through "helpdesk" at index 3. A -1 from selectName means a key
   * outside this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription", "menu", "user",
      "helpdesk")

  private val profileSubscriptionResponseAdapter: JsonAdapter<ProfileResponse.ProfileSubscriptionResponse>
      = moshi.adapter(ProfileResponse.ProfileSubscriptionResponse::class.java, emptySet(),
      "subscription")

  /**
   * The parameterized List type lets Moshi resolve an adapter for a list of MainMenuItemResponse
   * rather than a raw List.
   */
  private val nullableListOfMainMenuItemResponseAdapter: JsonAdapter<List<ProfileResponse.MainMenuItemResponse>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProfileResponse.MainMenuItemResponse::class.java), emptySet(), "menu")

  private val userResponseAdapter: JsonAdapter<ProfileResponse.UserResponse> =
      moshi.adapter(ProfileResponse.UserResponse::class.java, emptySet(), "user")

  private val helpDeskResponseAdapter: JsonAdapter<ProfileResponse.HelpDeskResponse> =
      moshi.adapter(ProfileResponse.HelpDeskResponse::class.java, emptySet(), "helpDesk")

  /**
   * 37 is 21 for the prefix, 15 for "ProfileResponse" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProfileResponse {
    var subscription: ProfileResponse.ProfileSubscriptionResponse? = null
    var menu: List<ProfileResponse.MainMenuItemResponse>? = null
    var user: ProfileResponse.UserResponse? = null
    var helpDesk: ProfileResponse.HelpDeskResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "subscription" fails immediately, before the remaining keys are read.
        0 -> subscription = profileSubscriptionResponseAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("subscription", "subscription", reader)
        // menu stays null both for a JSON null and for an absent key, so callers cannot tell the
        // two apart.
        1 -> menu = nullableListOfMainMenuItemResponseAdapter.fromJson(reader)
        2 -> user = userResponseAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("user", "user", reader)
        // The error calls pass the property name helpDesk and the JSON key "helpdesk" separately,
        // because the two differ in case.
        3 -> helpDesk = helpDeskResponseAdapter.fromJson(reader) ?:
            throw JsonErrors.unexpectedNull("helpDesk", "helpdesk", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays, unless the
          // reader is set to fail on unknown names.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required checks, so missing-key errors are raised only once the
    // full object has been read.
    reader.endObject()
    return ProfileResponse(
        subscription = subscription ?: throw JsonErrors.missingProperty("subscription", "subscription",
            reader),
        menu = menu,
        user = user ?: throw JsonErrors.missingProperty("user", "user", reader),
        helpDesk = helpDesk ?: throw JsonErrors.missingProperty("helpDesk", "helpdesk", reader)
    )
  }

  /**
   * A null value is refused outright. The message points to nullSafe(), which wraps the adapter so
   * that it writes a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    profileSubscriptionResponseAdapter.toJson(writer, value_.subscription)
    writer.name("menu")
    nullableListOfMainMenuItemResponseAdapter.toJson(writer, value_.menu)
    writer.name("user")
    userResponseAdapter.toJson(writer, value_.user)
    writer.name("helpdesk")
    helpDeskResponseAdapter.toJson(writer, value_.helpDesk)
    writer.endObject()
  }
}
