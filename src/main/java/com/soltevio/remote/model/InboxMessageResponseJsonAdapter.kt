/*
 * Maps inbox message JSON to InboxMessageResponse and back through Moshi. The nested category
 * object and the actions array go to adapters that Moshi resolves for those types, so their rules
 * apply inside this parse. fromJson records each known key in a nullable local while scanning,
 * then requires seven of the nine fields before building the message. Only the two image URLs may
 * be absent or null. toJson writes all nine keys in the same order as the options list.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import t6.c_2

class InboxMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxMessageResponse>() {
  /**
   * selectName returns the index in this list, so inserting or reordering a key requires
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "title", "body",
      "published_at", "category", "list_image_url", "detail_image_url", "actions", "is_read")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val inboxCategoryResponseAdapter: JsonAdapter<InboxCategoryResponse> =
      moshi.adapter(InboxCategoryResponse::class.java, emptySet(), "category")

  /**
   * Both image URL fields share this adapter. The field name argument only names the property if
   * Moshi's lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "listImageUrl")

  /**
   * Types.newParameterizedType builds List<InboxActionResponse> at runtime, because a class
   * literal cannot carry the element type. Moshi then decodes each array element as an action.
   */
  private val listOfInboxActionResponseAdapter: JsonAdapter<List<InboxActionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InboxActionResponse::class.java),
      emptySet(), "actions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isRead")

  override fun fromJson(reader: JsonReader): InboxMessageResponse {
    var uuid: String? = null
    var title: String? = null
    var body: String? = null
    var publicationDate: String? = null
    var category: InboxCategoryResponse? = null
    var listImageUrl: String? = null
    var detailImageUrl: String? = null
    var actions: List<InboxActionResponse>? = null
    var isRead: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw c_2.n("uuid", "uuid",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw c_2.n("title", "title",
            reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw c_2.n("body", "body",
            reader)
        3 -> publicationDate = stringAdapter.fromJson(reader) ?: throw
            c_2.n("publicationDate", "published_at", reader)
        // Its own adapter parses the nested category completely, so a category missing slug makes
        // the whole message fail.
        4 -> category = inboxCategoryResponseAdapter.fromJson(reader) ?: throw
            c_2.n("category", "category", reader)
        5 -> listImageUrl = nullableStringAdapter.fromJson(reader)
        6 -> detailImageUrl = nullableStringAdapter.fromJson(reader)
        // An empty array gives an empty list and is accepted. Only a null or missing actions key
        // fails.
        7 -> actions = listOfInboxActionResponseAdapter.fromJson(reader) ?: throw
            c_2.n("actions", "actions", reader)
        8 -> isRead = booleanAdapter.fromJson(reader) ?: throw c_2.n("isRead",
            "is_read", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with every key except list_image_url and detail_image_url builds with
    // both URLs null. An object without is_read throws here, after the whole object has been read.
    return InboxMessageResponse(
        uuid = uuid ?: throw c_2.h("uuid", "uuid", reader),
        title = title ?: throw c_2.h("title", "title", reader),
        body = body ?: throw c_2.h("body", "body", reader),
        publicationDate = publicationDate ?: throw c_2.h("publicationDate",
            "published_at", reader),
        category = category ?: throw c_2.h("category", "category", reader),
        listImageUrl = listImageUrl,
        detailImageUrl = detailImageUrl,
        actions = actions ?: throw c_2.h("actions", "actions", reader),
        isRead = isRead ?: throw c_2.h("isRead", "is_read", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("published_at")
    stringAdapter.toJson(writer, value_.publicationDate)
    writer.name("category")
    inboxCategoryResponseAdapter.toJson(writer, value_.category)
    writer.name("list_image_url")
    nullableStringAdapter.toJson(writer, value_.listImageUrl)
    writer.name("detail_image_url")
    nullableStringAdapter.toJson(writer, value_.detailImageUrl)
    writer.name("actions")
    listOfInboxActionResponseAdapter.toJson(writer, value_.actions)
    writer.name("is_read")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(InboxMessageResponse)")
  }
}
