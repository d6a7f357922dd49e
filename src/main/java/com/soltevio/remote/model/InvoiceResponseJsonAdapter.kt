/*
 * Converts invoice JSON to InvoiceResponse and back with Moshi, using one String adapter for all
 * four fields because each is a required string. fromJson keeps each known key in a nullable local
 * and skips unknown keys. Only after endObject does it check that none of them is missing. toJson
 * writes the four keys in options order.
 */
package com.soltevio.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import t6.c_2

class InvoiceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "invoice_number",
      "total")

  /**
   * This single adapter serves every field. The "name" argument only labels it, and it is reused
   * for id, invoice_number and total.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): InvoiceResponse {
    var name: String? = null
    var id: String? = null
    var invoiceNumber: String? = null
    var total: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw c_2.n("name", "name",
            reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw c_2.n("id", "id", reader)
        2 -> invoiceNumber = stringAdapter.fromJson(reader) ?: throw
            c_2.n("invoiceNumber", "invoice_number", reader)
        3 -> total = stringAdapter.fromJson(reader) ?: throw c_2.n("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"A","id":"1","total":"9.99"} lacks invoice_number, so the loop finishes
    // normally and this call throws at invoiceNumber.
    return InvoiceResponse(
        name = name ?: throw c_2.h("name", "name", reader),
        id = id ?: throw c_2.h("id", "id", reader),
        invoiceNumber = invoiceNumber ?: throw c_2.h("invoiceNumber",
            "invoice_number", reader),
        total = total ?: throw c_2.h("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("invoice_number")
    stringAdapter.toJson(writer, value_.invoiceNumber)
    writer.name("total")
    stringAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(InvoiceResponse)")
  }
}
