package topup.wallet

import app.subscription.balance.SummaryTexts
import java.io.Serializable

/**
 * The wallet top-up screen's content: the balance, the amount being typed and its check.
 */
data class TopUpWalletContent(
    val balance: String,
    val subscriptionUuid: String,
    val topUpAmount: String,
    val topUpAmountValidation: AmountValidation,
    val suggestions: List<String>,
    val summaryTexts: SummaryTexts,
    val infoMessage: String?,
) : Serializable
