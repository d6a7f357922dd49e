/*
 * Starting screen state that holds the invoice; bootstrap starts its download.
 */
package app.invoices.preview

import invoices.Invoice

data class Initial(
    val invoice: Invoice,
) : InvoicePreviewState
