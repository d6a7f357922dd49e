package app.details

/** The recurring subscription card's state and model under the names ArgumentSupplier's kind 1 gives them. */
typealias DetailsState = app.subscription.dashboard.Content

typealias DetailsPresentationModel = app.subscription.dashboard.RecurringSubscriptionDashboardPresentationModel
