/*
 * Holds one invoice as four required strings, with total kept as the server formatted it, and
 * toEntity copies them unchanged into an InvoiceEntity.
 */
package com.soltevio.remote.model

import entity.InvoiceEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InvoiceResponse(
  @Json(name = "name")
  val name: String,
  @Json(name = "id")
  val id: String,
  @Json(name = "invoice_number")
  val invoiceNumber: String,
  @Json(name = "total")
  val total: String
) {
  fun toEntity(): InvoiceEntity {
    return InvoiceEntity(
        name = name,
        id = id,
        invoiceNumber = invoiceNumber,
        total = total
    )
  }
}
