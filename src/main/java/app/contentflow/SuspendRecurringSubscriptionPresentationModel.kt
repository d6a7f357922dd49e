/*
 * Pairs the mutable screen state with the SubscriptionContext that ContentProcessor passes to both
 * of its loads.
 */
package app.contentflow

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel

data class SuspendRecurringSubscriptionPresentationModel
	(
	override var state: SuspendRecurringSubscriptionState,
	val context: SubscriptionContext
	) : PresentationModel<SuspendRecurringSubscriptionState>, java.io.Serializable
