package app.invoices.preview

/** What the invoice preview asks of its view model. */
sealed interface InvoicePreviewWish

/** Back (the system back or the toolbar's up arrow): closes the preview. */
data object BackEvent : InvoicePreviewWish

/** The share button: shares the downloaded PDF. */
data object ShareEvent : InvoicePreviewWish
