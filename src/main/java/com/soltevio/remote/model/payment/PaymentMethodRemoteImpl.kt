/*
 * Implements PaymentMethodApi over RemoteApi: deletion passes the service response through
 * toAppResult, and fetching converts a successful body with its toEntity.
 */
package com.soltevio.remote.model.payment

import app.api.PaymentMethodApi
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.remote.toAppResult

internal class PaymentMethodRemoteImpl(private val apiService: RemoteApi) : PaymentMethodApi {

    override suspend fun deletePaymentMethod() = apiService.deletePaymentMethod().toAppResult()

    override suspend fun getPaymentMethod() = apiService.getPaymentMethod().mapSuccess { body -> body.toEntity() }

}
