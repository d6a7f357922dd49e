/*
 * Holds one invoice as read from JSON by InvoiceResponseJsonAdapter, with all four fields
 * required, and turns it into the app's InvoiceEntity.
 */
package com.soltevio.remote.model.invoices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import invoice.InvoiceEntity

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
    /**
     * The invoice number becomes the entity's signature and the total its amount, and every value
     * stays a string.
     */
    fun toEntity(): InvoiceEntity {
        return InvoiceEntity(
            name = name,
            id = id,
            signature = invoiceNumber,
            amount = total
        )
    }
}
