/*
 * Suspended state for InvoiceRepository.getInvoicePdfFile; resuming saves the incoming value in
 * result, marks label and calls getInvoicePdfFile again with this object as the continuation,
 * while L$0 and L$1 are slots for an InvoiceRepository and a String.
 */
package app.data;

import ve.ContinuationImpl;
import ve.DebugMetadata;

@DebugMetadata(c = "com.soltevio.data.InvoicesRepositoryImpl", f = "InvoicesRepositoryImpl.kt", l = {20, 21}, m = "getInvoicePdfFile")
public final class GetInvoicePdfFileContinuation extends ContinuationImpl {
    public InvoiceRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final InvoiceRepository this$0;

    public GetInvoicePdfFileContinuation(InvoiceRepository invoiceRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = invoiceRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getInvoicePdfFile(null, null, this);
    }
}
