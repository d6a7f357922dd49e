package app.subscription

/*
 * The manage screen's wishes under the names that the handler kinds of ManageRecurringSubscriptionScreen
 * send them (ActionDispatcher2, DelegatingSupplier, FragmentActionInvoker and ActivityActionInvoker), in
 * the order of the screen's handlers: suspend, activate, renew, cancel the pending change.
 */
typealias SummaryRetry = ShowSuspendSummaryWish
typealias RefreshCardEvent = ActivateSubscriptionWish
typealias BalanceRefresh = RenewSubscriptionWish
typealias PricesRetry = LoadContentWish
