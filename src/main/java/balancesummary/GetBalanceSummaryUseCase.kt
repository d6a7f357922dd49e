package balancesummary

import android.content.res.Resources
import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.format.AmountFormatter
import app.home.section.SubscriptionContext
import app.home.section.TaltaZoSection
import app.home.section.TaltaZoStatus
import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.plans.SubscriptionEntity
import app.scheduler.UseCaseDispatcher
import app.ui.state.LabelValuePair
import balance2.BalanceContent
import balance2.BalanceTaltaZoSection
import balance2.TopUpBalanceSection
import com.soltevio.R
import taltazo.usecase.TaltaZoMapper

/**
 * Loads one subscription from the backend and builds the balance screen's content: its core
 * (money) balances with the top-up texts, and its auto refill (TaltaZo) as TaltaZoMapper maps it.
 */
class GetBalanceSummaryUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: SubscriptionApi,
    private val resources: Resources,
    private val errorMapper: ErrorMapper,
    private val formatter: AmountFormatter,
    private val taltaZoMapper: TaltaZoMapper
) : ObservableParamsUseCase<Either<ErrorInfo, BalanceContent>, SubscriptionContext>(dispatcher) {

    override suspend fun execute(param: SubscriptionContext): Either<ErrorInfo, BalanceContent> {
        return when (val result = repository.getSubscriptionProducts(param.subscriptionUuid.uuid)) {
            is Either.Failure -> Either.Failure(errorMapper.map(result.error))
            is Either.Success -> Either.Success(map(result.value.subscription))
        }
    }

    private fun map(subscription: SubscriptionEntity): BalanceContent {
        // Only "core" balances are money; a core balance without a value is left out.
        val balances = subscription.balances.filter { it.type == "core" && it.value != null }
            .mapTo(ArrayList()) { LabelValuePair(it.name, formatter.formatWithUnit(it.value!!, it.valueSuffix.orEmpty())) }
        val topUp = TopUpBalanceSection(
            resources.getString(R.string.balance_top_up_info),
            resources.getString(R.string.balance_top_up_action),
            balances
        )
        // Without auto refill on the subscription, the section shows it off and disabled.
        val section = subscription.taltaZo?.let(taltaZoMapper::map)
            ?: TaltaZoSection(TaltaZoStatus.Inactive, isPending = false, isEnabled = false, labelAmountList = emptyList())
        return BalanceContent(
            topUpBalance = topUp,
            taltaZo = BalanceTaltaZoSection(
                resources.getString(R.string.balance_auto_refill_title),
                resources.getString(R.string.balance_auto_refill_info),
                resources.getString(R.string.balance_auto_refill_action),
                resources.getString(R.string.balance_auto_refill_start_info),
                section
            )
        )
    }
}
