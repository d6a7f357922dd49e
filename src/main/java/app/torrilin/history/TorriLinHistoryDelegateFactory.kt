package app.torrilin.history

import app.home.section.SubscriptionContext
import app.mvi.InitialData
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import app.usagehistory.GetUsageHistoryUseCase

/**
 * Builds the sharing history's delegate from its restored initial data, with the history use case
 * that loads the subscription's sent shares.
 */
class TorriLinHistoryDelegateFactory(
    private val dispatchersProvider: DispatchersProvider,
    private val getUsageHistory: GetUsageHistoryUseCase,
) : TorriLinHistoryDelegate.Factory {
    override fun create(initialData: InitialData<SubscriptionContext, TorriLinHistoryState>): TorriLinHistoryDelegate =
        TorriLinHistoryDelegate(initialData, dispatchersProvider, GetContentUseCases(getUsageHistory), NavigateBackWishMaker())
}
