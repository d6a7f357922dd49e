package invoices2

import app.core.Either
import app.error2.ErrorInfo
import invoices.InvoiceList

/**
 * A failure of the repository comes back as Either.Failure, which loadContent turns into an error effect.
 */
internal suspend fun getContent(useCases: InvoicesUseCases): Either<ErrorInfo, InvoiceList> {
    return useCases.repository.getInvoices()
}
