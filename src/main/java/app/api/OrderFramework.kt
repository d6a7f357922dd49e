package app.api

/**
 * The side of an order that the payment library serves: its labels and the start of a transfer.
 * OrderRepository takes it beside the remote OrderApi; the first commit's app.network.api.OrderApi
 * names the same members after the order (the shop getters and cancelOrder), which callers use.
 */
internal typealias OrderFramework = app.core.Przelewy24Labels
