/*
 * Downloads an invoice's PDF, then builds share-ready preview content from remote share settings.
 * It returns the content as Success, or the mapped download error as Failure.
 */
package app.download

import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.domain.InvoiceService as InvoiceApi
import invoice.share.InvoicePreviewContent
import invoices.Invoice

class DownloadUseCase(
    private val remote: InvoiceApi,
    private val mapper: ErrorMapper
) {

    suspend fun download(invoice: Invoice): Either<ErrorInfo, InvoicePreviewContent> {
        // Any remote failure returns early as a mapped ErrorInfo, and createInvoiceDetails is then never
        // called.
        val file = when (val result = remote.downloadInvoicePdf(invoice.id, invoice.fileName)) {
            is arrow.core.Either.Right -> {
                result.value
            }
            is arrow.core.Either.Left -> {
                return Either.Failure(mapper.map(result.value))
            }
        }
        val config = remote.createInvoiceDetails()
        // The subject is the prefix, one space, then the file name; prefix "Invoice" and name
        // "a.pdf" give "Invoice a.pdf".
        val title = "${config.shareSubjectPrefix} ${invoice.fileName}"
        val content = InvoicePreviewContent(
            shareButtonText = config.shareButtonText,
            chooserTitle = config.chooserTitle,
            shareSubject = title,
            file = file
        )
        return Either.Success(content)
    }
}
