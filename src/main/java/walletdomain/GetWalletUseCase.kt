/*
 * Fetches one subscription's products and turns them into the wallet top-up screen's content, or
 * maps a failed fetch through the error mapper into ErrorInfo. The formatted core balance is used
 * twice: as the balance field and, when the backend sends no value1 text, as the summary's value.
 * The proposed amount and its steps come straight from the tariff's custom configuration.
 */
package walletdomain

import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.format.AmountFormatter
import app.home.section.SubscriptionContext
import app.network.api.SubscriptionApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import app.subscription.balance.SummaryTexts
import topup.wallet.AmountValidation
import topup.wallet.TopUpWalletContent

/**
 * Loads what the wallet top-up of one subscription shows: its core (money) balance, the amount
 * the backend proposes with its suggested steps, and the summary texts.
 */
class GetWalletUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: SubscriptionApi,
    private val errorMapper: ErrorMapper,
    private val formatter: AmountFormatter
) : ObservableParamsUseCase<Either<ErrorInfo, TopUpWalletContent>, SubscriptionContext>(dispatcher) {

    override suspend fun execute(param: SubscriptionContext): Either<ErrorInfo, TopUpWalletContent> {
        // The subscription's uuid string is the request key and is also copied into the content,
        // so the screen keeps the subscription it was loaded for.
        return when (val result = repository.getSubscriptionProducts(param.subscriptionUuid.uuid)) {
            is Either.Failure -> Either.Failure(errorMapper.map(result.error))
            is Either.Success -> {
                val products = result.value
                // Only the first balance typed "core" that has a value counts. With none, balance
                // becomes an empty string instead of a failure, and the filter has already ruled
                // out a null value for the !! below.
                val core = products.subscription.balances.firstOrNull { it.type == "core" && it.value != null }
                val balance = core?.let { formatter.formatWithUnit(it.value!!, it.valueSuffix.orEmpty()) }.orEmpty()
                val custom = products.tariffConfig.custom
                val texts = products.copyTexts
                // The labels fall back to empty strings and value1 falls back to the formatted
                // balance. infoMessage always starts as null here.
                Either.Success(
                    TopUpWalletContent(
                        balance = balance,
                        subscriptionUuid = param.subscriptionUuid.uuid,
                        // The backend's proposed amount starts the input; a blank one is still empty.
                        topUpAmount = custom.initial,
                        topUpAmountValidation = if (custom.initial.isBlank()) AmountValidation.Empty else AmountValidation.Valid,
                        suggestions = custom.steps,
                        summaryTexts = SummaryTexts(texts.label1.orEmpty(), texts.label2.orEmpty(), texts.value1 ?: balance),
                        infoMessage = null
                    )
                )
            }
        }
    }
}
