/*
 * Implements InvoiceService by delegating InvoiceApi to remote and InvoiceFramework to framework,
 * overriding only the PDF download.
 */
package app.data

import app.api.InvoiceApi
import app.api.InvoiceFramework
import app.domain.InvoiceService
import app.error.ErrorEntity
import arrow.core.Either
import java.io.File

/**
 * downloadInvoicePdf turns the app.core.Either from remote into an Arrow Either. The file is saved
 * only on Success. A Failure's error passes through as Left, and framework is never called.
 */
class InvoiceRepository(
    private val remote: InvoiceApi,
    private val framework: InvoiceFramework
) : InvoiceService, InvoiceApi by remote, InvoiceFramework by framework {

    // Fetches the invoice PDF and stores its bytes as a file.
    override suspend fun downloadInvoicePdf(invoiceId: String, fileName: String): Either<ErrorEntity, File> =
        when (val result = remote.getInvoicePdfFile(invoiceId)) {
            is app.core.Either.Success -> Either.Right(framework.saveInvoicePdf(result.value, fileName))
            is app.core.Either.Failure -> Either.Left(result.error)
        }
}
