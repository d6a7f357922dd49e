/*
 * Screen state that holds the downloaded invoice preview content.
 */
package app.invoices.preview

import invoice.share.InvoicePreviewContent

data class Content(
    val dataContent: InvoicePreviewContent,
) : InvoicePreviewState
