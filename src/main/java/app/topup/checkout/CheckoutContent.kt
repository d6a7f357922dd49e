package app.topup.checkout

import app.topup2.TopUpCheckoutContext

/** The checkout's content for its context: the basket's order placed (or updated) at the backend, with its payment methods. */
suspend fun CheckoutDependencies.getContent(context: TopUpCheckoutContext) = orderStore.placeOrder(context)
