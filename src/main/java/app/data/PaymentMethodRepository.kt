/*
 * Satisfies the network PaymentMethodApi by forwarding every app.api PaymentMethodApi call to
 * remote.
 */
package app.data

import app.api.PaymentMethodApi
import app.network.api.PaymentMethodApi as PaymentMethodService

class PaymentMethodRepository(
    private val remote: PaymentMethodApi
) : PaymentMethodService, PaymentMethodApi by remote
