package checkout

/** What a checkout session emits at each of its stages: the CheckoutProcessResult of the stage. */
typealias CheckoutEvent = CheckoutProcessResult
