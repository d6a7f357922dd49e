/*
 * A presenter state that wraps the loaded invoice list and prints as Content(...).
 */
package invoices2

import invoices.InvoiceList

data class InvoicesContent(val dataContent: InvoiceList) : CircularProgressStyleable {

    override fun toString(): String = "Content(dataContent=$dataContent)"
}
