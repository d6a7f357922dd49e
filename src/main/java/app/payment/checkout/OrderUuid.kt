package app.payment.checkout

/** The backend's id of an order. */
@JvmInline
value class OrderUuid(val uuid: String)
