/*
 * Reads and writes InboxCategoryResponse JSON through Moshi. fromJson walks the object once and
 * keeps each known key in a nullable local. It then checks that slug, name and is_featured were
 * all seen before it constructs the response. toJson writes all four keys, including unread_count.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import t6.c_2

class InboxCategoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InboxCategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "name", "unread_count",
      "is_featured")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * The boxed Integer type lets a null unread_count come through as a Kotlin null, so unreadCount
   * can stay optional.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unreadCount")

  /**
   * isFeatured has no default, so every category object must carry is_featured.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFeatured")

  override fun fromJson(reader: JsonReader): InboxCategoryResponse {
    var slug: String? = null
    var name: String? = null
    var unreadCount: Int? = null
    var isFeatured: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw c_2.n("slug", "slug",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw c_2.n("name", "name",
            reader)
        2 -> unreadCount = nullableIntAdapter.fromJson(reader)
        3 -> isFeatured = booleanAdapter.fromJson(reader) ?: throw c_2.n("isFeatured",
            "is_featured", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName consumes the unmatched key and skipValue consumes its
          // value, so the next hasNext starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key checks run only after the whole object is consumed. For example,
    // {"slug":"a","name":"A"} leaves isFeatured null and throws here instead of defaulting to
    // false, while a missing unread_count simply stays null.
    return InboxCategoryResponse(
        slug = slug ?: throw c_2.h("slug", "slug", reader),
        name = name ?: throw c_2.h("name", "name", reader),
        unreadCount = unreadCount,
        isFeatured = isFeatured ?: throw c_2.h("isFeatured", "is_featured", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxCategoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("unread_count")
    nullableIntAdapter.toJson(writer, value_.unreadCount)
    writer.name("is_featured")
    booleanAdapter.toJson(writer, value_.isFeatured)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(InboxCategoryResponse)")
  }
}
