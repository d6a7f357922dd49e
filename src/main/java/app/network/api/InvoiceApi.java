/*
 * Invoice calls plus getters for base URL, channel, country, currency, language, locale and store
 * strings. getInvoices resolves to an Either of ErrorEntity or an InvoiceEntity list.
 * disputeInvoice takes an id and a reason along with an untyped Continuation.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;


import invoice.InvoiceEntity;

import java.util.List;

import kotlin.coroutines.Continuation;


public interface InvoiceApi {
    Object disputeInvoice(String invoiceId, String reason, Continuation continuation);

    Object getInvoices(Continuation<? super Either<? extends ErrorEntity, ? extends List<InvoiceEntity>>> continuation);

    /**
     * payInvoice suspends for the invoice preview's texts.
     */
    Object payInvoice(kotlin.coroutines.Continuation<? super invoice.InvoicePreviewTextsEntity> continuation);

    String getInvoiceBaseUrl();

    String getInvoiceChannel();

    String getInvoiceCountry();

    String getInvoiceCurrency();

    String getInvoiceLanguage();

    String getInvoiceLocale();

    String getInvoiceStore();
}
