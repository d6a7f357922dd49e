/*
 * Groups the use case the history delegate calls to load usage history.
 */
package app.torrilin.history

import app.usagehistory.GetUsageHistoryUseCase

class GetContentUseCases internal constructor(
    val getContent: GetUsageHistoryUseCase,
)
