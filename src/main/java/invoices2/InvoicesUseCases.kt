package invoices2

import app.core.Either
import app.domain.InvoiceService
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import invoices.Invoice
import invoices.InvoiceList
import schedulers.AppSchedulers

/**
 * The invoices screen's use cases: the list with its texts from [repository], loaded on
 * [dispatcher]'s schedulers.
 */
class InvoicesUseCases(val repository: InvoicesRepository, val dispatcher: AppSchedulers)

/**
 * The user's invoices from the invoice service, with the screen's texts; a failure comes back
 * mapped to ErrorInfo.
 */
class InvoicesRepository(private val service: InvoiceService, private val errorMapper: ErrorMapper) {

    suspend fun getInvoices(): Either<ErrorInfo, InvoiceList> =
        when (val result = service.getInvoices()) {
            is Either.Success -> Either.Success(
                InvoiceList(
                    // The invoice number names the PDF file; '/' would make it a folder.
                    ArrayList(result.value.map { Invoice(it.name, it.id, it.signature, it.signature.replace('/', '-'), it.amount) }),
                    service.getTextOne(),
                    service.getTextTwo(),
                    service.getTextThree(),
                    service.getTextFour(),
                    service.getTextFive(),
                )
            )
            is Either.Failure -> Either.Failure(errorMapper.map(result.value))
        }
}
