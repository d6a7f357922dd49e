/*
 * Builds balance content from a subscription context and values read from the subscription API.
 * The top-up section exists only when the context has a custom top-up, and it uses the wallet's
 * core balances. The other section takes its texts from API properties and its content from mapped
 * update settings.
 */
package app.messaging

import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.subscription.balance.SubscriptionBalanceContext
import taltazo.usecase.TaltaZoMapper
import balance2.BalanceTaltaZoSection
import balance2.BalanceContent
import balance2.TopUpBalanceSection

class ArticleLoader(
    scheduler: UseCaseDispatcher,
    private val source: SubscriptionApi,
    private val mapper: TaltaZoMapper
) : ObservableParamsUseCase<BalanceContent, SubscriptionBalanceContext>(scheduler) {

    override suspend fun execute(input: SubscriptionBalanceContext): BalanceContent {
        val topUpSection = if (input.customTopUp != null) {
            TopUpBalanceSection(
                topUpBalanceInfo = source.baseUrl,
                topUpBalanceAction = source.apiKey,
                balances = input.wallet.coreBalances
            )
        } else null
        val taltaZoSection = BalanceTaltaZoSection(
            taltaZoTitle = source.tenantId,
            taltaZoInfo = source.deviceId,
            taltaZoAction = source.clientName,
            taltaZoStartInfo = source.timeZone,
            taltaZoSection = mapper.map(requireNotNull(source.updateSettings()))
        )
        return BalanceContent(topUpSection, taltaZoSection)
    }
}
