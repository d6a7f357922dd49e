package app.detailsfragment

/** The recurring subscription card under the name ArgumentSupplier's kind 1 gives it. */
typealias DetailsFragment = app.subscription.ui.SubscriptionFragment2
