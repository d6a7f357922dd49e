package checkout.topup

import app.checkout.CheckoutOrderMapper
import app.checkout.CheckoutOrderUseCase
import app.errormapping.ErrorMapper
import app.network.api.OrderApi

/** The top-up checkout's use case that pays its order: the app's order checkout. */
class CheckoutTopUpOrderUseCase(orderApi: OrderApi, errorMapper: ErrorMapper, mapper: CheckoutOrderMapper) :
    CheckoutOrderUseCase(orderApi, errorMapper, mapper)
