/*
 * Reads and writes ProfileResponse as a JSON object, passing each of its four sections to an
 * adapter taken once from the Moshi instance at construction. fromJson scans the keys in any order
 * and stores each value in a local nullable. It builds the object only after the closing brace, so
 * a required section that is absent is reported as missing, and one that is explicitly null is
 * reported as an unexpected null. toJson always writes the four keys in a fixed order.
 */
package com.soltevio.remote.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.soltevio.remote.model.user.ProfileResponse.HelpDeskResponse
import com.soltevio.remote.model.user.ProfileResponse.MainMenuItemResponse
import com.soltevio.remote.model.user.ProfileResponse.ProfileSubscriptionResponse
import com.soltevio.remote.model.user.ProfileResponse.UserResponse

class ProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is subscription, 1 menu, 2
   * user and 3 helpdesk.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("subscription", "menu", "user", "helpdesk")

  private val profileSubscriptionResponseAdapter: JsonAdapter<ProfileSubscriptionResponse> =
      moshi.adapter<ProfileSubscriptionResponse>(ProfileSubscriptionResponse::class.java,
      emptySet(), "subscription")

  /**
   * The list type is built at runtime with Types.newParameterizedType because erasure removes the
   * element type from List<MainMenuItemResponse>.
   */
  private val nullableListOfMainMenuItemResponseAdapter:
      JsonAdapter<List<MainMenuItemResponse>?> =
      moshi.adapter<List<MainMenuItemResponse>?>(Types.newParameterizedType(List::class.java,
      MainMenuItemResponse::class.java), emptySet(), "menu")

  private val userResponseAdapter: JsonAdapter<UserResponse> =
      moshi.adapter<UserResponse>(UserResponse::class.java, emptySet(), "user")

  private val helpDeskResponseAdapter: JsonAdapter<HelpDeskResponse> =
      moshi.adapter<HelpDeskResponse>(HelpDeskResponse::class.java, emptySet(), "helpDesk")

  /**
   * The capacity 37 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 15 for
   * "ProfileResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProfileResponse {
    var subscription: ProfileSubscriptionResponse? = null
    var menu: List<MainMenuItemResponse>? = null
    var user: UserResponse? = null
    var helpDesk: HelpDeskResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key simply overwrites the earlier value, so the last occurrence wins.
        0 -> subscription = profileSubscriptionResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscription", "subscription", reader)
        // There is no null check, so an explicit null and an absent menu key both leave menu null.
        1 -> menu = nullableListOfMainMenuItemResponseAdapter.fromJson(reader)
        2 -> user = userResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("user", "user", reader)
        3 -> helpDesk = helpDeskResponseAdapter.fromJson(reader) ?: throw
            // The Kotlin property is helpDesk but the JSON key is helpdesk, so the error passes
            // both names.
            Util.unexpectedNull("helpDesk", "helpdesk", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction so the reader sits past this object, even when the
    // missing-property checks below then throw.
    reader.endObject()
    return ProfileResponse(
        subscription = subscription ?: throw Util.missingProperty("subscription", "subscription",
            reader),
        menu = menu,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        helpDesk = helpDesk ?: throw Util.missingProperty("helpDesk", "helpdesk", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    profileSubscriptionResponseAdapter.toJson(writer, value_.subscription)
    writer.name("menu")
    // menu may be null and is still handed to the list adapter after its name, so a null list is
    // written as a JSON null and not skipped here.
    nullableListOfMainMenuItemResponseAdapter.toJson(writer, value_.menu)
    writer.name("user")
    userResponseAdapter.toJson(writer, value_.user)
    writer.name("helpdesk")
    helpDeskResponseAdapter.toJson(writer, value_.helpDesk)
    writer.endObject()
  }
 }
