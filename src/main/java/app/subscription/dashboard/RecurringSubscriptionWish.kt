package app.subscription.dashboard

/** A wish of the recurring subscription's dashboard card. */
sealed interface RecurringSubscriptionWish
