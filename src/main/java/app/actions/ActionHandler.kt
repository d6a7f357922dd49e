package app.actions

/** The invite-from-contacts screen's search-arrow tracking (ViewModelFactory's Consumer role), as PhoneViewModel names it. */
typealias ActionHandler = app.analytics.ViewModelFactory
