package app.download

import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.InvoiceApi
import invoice.share.InvoicePreviewContent
import invoices.Invoice

class DownloadUseCase(
    private val remote: InvoiceApi,
    private val mapper: ErrorMapper
) {

    suspend fun download(invoice: Invoice): Either<ErrorInfo, InvoicePreviewContent> {
        // Any remote failure returns early as a mapped ErrorInfo, and payInvoice is then never
        // called.
        val file = when (val result = remote.disputeInvoice(invoice.id, invoice.fileName)) {
            is Either.Success -> {
                result.value
            }
            is Either.Failure -> {
                return Either.Failure(mapper.map(result.error))
            }
        }
        val config = remote.payInvoice()
        // A single space joins prefix and file name. For example, prefix "Invoice" and "a.pdf"
        // give "Invoice a.pdf".
        val title = "${config.shareSubjectPrefix} ${invoice.fileName}"
        val content = InvoicePreviewContent(
            shareMessage = config.shareButtonText,
            shareTitle = config.chooserTitle,
            title = title,
            file = file
        )
        return Either.Success(content)
    }
}
