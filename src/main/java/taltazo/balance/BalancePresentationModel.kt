package taltazo.balance

import app.mvi.PresentationModel
import app.subscription.balance.SubscriptionBalanceContext
import balance.BalanceLoading
import balance.BalanceState
import java.io.Serializable

/**
 * Starts in loading; the presenter reads context to choose the subscription whose balance it loads.
 */
data class BalancePresentationModel(
    override var state: BalanceState = BalanceLoading,
    val context: SubscriptionBalanceContext
) : PresentationModel<BalanceState>, Serializable
