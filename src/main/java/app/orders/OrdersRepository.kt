package app.orders

/** The orders the BLIK code screen pays: the order API. */
typealias OrdersRepository = app.network.api.OrderApi
