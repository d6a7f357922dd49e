/*
 * Presentation model for the top-up wallet screen; starts in TopUpLoadingState and holds the
 * subscription context the presenter loads for.
 */
package app.subscription.mapper

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel

data class TopUpWalletPresentationModel(
    override var state: TopUpWalletState = TopUpLoadingState,
    val context: SubscriptionContext
) : PresentationModel<TopUpWalletState>, java.io.Serializable
