/*
 * Serves InvoiceApi callers by calling RemoteApi and handing each response to mapSuccess with a
 * private mapper. The mapper turns the body into invoice entities or raw PDF bytes, and the
 * ErrorEntity side of Either is left to mapSuccess.
 */
package com.soltevio.remote.model.invoices

import app.api.InvoiceApi
import app.core.Either
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import invoice.InvoiceEntity
import okhttp3.ResponseBody

internal class InvoicesRemoteImpl(
    private val apiService: RemoteApi
) : InvoiceApi {

    override suspend fun getInvoices(): Either<ErrorEntity, List<InvoiceEntity>> {
        return apiService.getInvoices()
            .mapSuccess(::mapInvoices)
    }

    override suspend fun getInvoicePdfFile(invoiceId: String): Either<ErrorEntity, ByteArray> {
        return apiService.getInvoicePdfFile(invoiceId)
            .mapSuccess(::mapInvoicePdfFile)
    }

    private fun mapInvoices(body: List<InvoiceResponse>): List<InvoiceEntity> {
        return body.map { it.toEntity() }
    }

    /**
     * bytes() reads the whole PDF body into memory in one array, so the file size sets the memory
     * used.
     */
    private fun mapInvoicePdfFile(body: ResponseBody): ByteArray {
        return body.bytes()
    }
}
