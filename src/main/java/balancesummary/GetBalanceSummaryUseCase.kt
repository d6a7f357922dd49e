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

/**
 * Loads one subscription from the backend and builds the balance screen's content: its core
 * (money) balances with the top-up texts, and its auto refill (TaltaZo) with the refill amounts.
 */
class GetBalanceSummaryUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: SubscriptionApi,
    private val resources: Resources,
    private val errorMapper: ErrorMapper,
    private val formatter: AmountFormatter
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
        val taltaZo = subscription.taltaZo
        val section = if (taltaZo == null) {
            TaltaZoSection(TaltaZoStatus.Inactive, isPending = false, isEnabled = false, labelAmountList = emptyList())
        } else {
            // The refill amounts are in the wallet's currency.
            val currency = subscription.balances.firstOrNull { it.type == "core" }?.valueSuffix.orEmpty()
            TaltaZoSection(
                if (taltaZo.state == "active") TaltaZoStatus.Active else TaltaZoStatus.Inactive,
                isPending = false,
                isEnabled = !taltaZo.isDisabled,
                labelAmountList = listOf(
                    LabelValuePair(resources.getString(R.string.balance_auto_refill_amount), formatter.formatWithUnit(taltaZo.topUpAmount, currency)),
                    LabelValuePair(resources.getString(R.string.balance_auto_refill_threshold), formatter.formatWithUnit(taltaZo.balanceThreshold, currency)),
                    LabelValuePair(resources.getString(R.string.balance_auto_refill_limit), formatter.formatWithUnit(taltaZo.monthlyLimit, currency)),
                )
            )
        }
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
