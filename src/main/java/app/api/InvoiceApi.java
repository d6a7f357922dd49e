/*
 * Lists invoices, and fetches one invoice's PDF by uuid as a raw byte array. Both go through an
 * Either that carries an ErrorEntity on failure.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import invoice.InvoiceEntity;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface InvoiceApi {

    Object getInvoices(Continuation<? super Either<? extends ErrorEntity, ? extends List<InvoiceEntity>>> continuation);

    Object getInvoicePdfFile(String invoiceUuId,
            Continuation<? super Either<? extends ErrorEntity, byte[]>> continuation);
}
