package app.invoices.preview

import invoices.Invoice

/**
 * Keeps the invoice so initialEffects can restart the download from here.
 */
data class Loading(
    val invoice: Invoice,
) : InvoicePreviewState
