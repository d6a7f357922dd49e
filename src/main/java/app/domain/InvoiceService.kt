package app.domain

import app.api.InvoiceApi
import app.api.InvoiceFramework
import app.error.ErrorEntity
import arrow.core.Either
import java.io.File

/**
 * Invoices as the use cases see them: the remote list and PDFs, the device's texts and files, and
 * an invoice's PDF fetched and saved in one step.
 */
interface InvoiceService : InvoiceApi, InvoiceFramework {
    suspend fun downloadInvoicePdf(invoiceId: String, fileName: String): Either<ErrorEntity, File>
}
