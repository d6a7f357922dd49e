package app.detailsdata

/** The recurring subscription card's argument under the name ArgumentSupplier's kind 1 gives it. */
typealias DetailsInitialData = app.subscription2.RecurringSubscriptionDashboard
