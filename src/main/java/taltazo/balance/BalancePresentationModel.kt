package taltazo.balance

import app.mvi.PresentationModel
import app.subscription.balance.SubscriptionBalanceContext
import app.taltazo.balance.BalanceState.Loading
import balance.BalanceState
import java.io.Serializable

/**
 * Starts in loading; the presenter reads context to choose the subscription whose balance it loads.
 */
data class BalancePresentationModel(
    override var state: BalanceState = Loading,
    val context: SubscriptionBalanceContext
) : PresentationModel<BalanceState>, Serializable
