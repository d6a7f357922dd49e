package app.invoices.preview

import java.io.Serializable

/** The invoice preview's states: Initial, Loading (the PDF downloads), Content (it is shown). */
sealed interface InvoicePreviewState : Serializable
