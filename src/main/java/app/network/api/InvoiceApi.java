package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.download.PayInvoiceRequest;

import invoice.InvoiceEntity;

import java.util.List;

import kotlin.coroutines.Continuation;


public interface InvoiceApi {
    Object disputeInvoice(String invoiceId, String reason, Continuation continuation);

    /**
     * Success is a List of InvoiceEntity, and an empty list still counts as success.
     */
    Object getInvoices(Continuation<? super Either<? extends ErrorEntity, ? extends List<InvoiceEntity>>> continuation);

    /**
     * payInvoice takes only the request, with no continuation, and returns an untyped Object.
     */
    Object payInvoice(PayInvoiceRequest payInvoiceRequest);

    String getInvoiceBaseUrl();

    String getInvoiceChannel();

    String getInvoiceCountry();

    String getInvoiceCurrency();

    String getInvoiceLanguage();

    String getInvoiceLocale();

    String getInvoiceStore();
}
