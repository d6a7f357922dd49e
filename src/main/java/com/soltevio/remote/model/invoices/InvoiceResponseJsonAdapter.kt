/*
 * Reads and writes InvoiceResponse as a JSON object with Moshi's streaming reader and writer.
 * fromJson gathers each known key into a local nullable and builds the response only after the
 * object closes, so every field must be present with a non-null string. toJson writes the same
 * four keys back in a fixed order, and one shared String adapter handles every value.
 */
package com.soltevio.remote.model.invoices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class InvoiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceResponse>() {
    /**
     * Option indexes follow this order, so selectName returns 0 for name through 3 for total, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id",
        "invoice_number", "total")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): InvoiceResponse {
        var name: String? = null
        var id: String? = null
        var invoiceNumber: String? = null
        var total: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; an explicit JSON
            // null throws at once rather than counting as absent.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                2 -> invoiceNumber = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("invoiceNumber", "invoice_number", reader)
                3 -> total = stringAdapter.fromJson(reader) ?: throw unexpectedNull("total",
                    "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so an object without invoice_number fails
        // with missingProperty naming both invoiceNumber and invoice_number.
        return InvoiceResponse(
            name = name ?: throw missingProperty("name", "name", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            invoiceNumber = invoiceNumber ?: throw missingProperty("invoiceNumber",
                "invoice_number", reader),
            total = total ?: throw missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvoiceResponse?) {
        if (value == null) {
            // A null value is refused; to write nullable values, wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("invoice_number")
        stringAdapter.toJson(writer, value.invoiceNumber)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the text: 21 characters of prefix, 15 of
     * InvoiceResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InvoiceResponse").append(')')
    }
}
