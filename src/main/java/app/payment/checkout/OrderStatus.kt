package app.payment.checkout

/** Where the payment of an order stands; only Success and Failed are final. */
enum class OrderStatus {
    Success,
    Failed,
    Pending,
}
