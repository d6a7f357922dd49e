/*
 * Groups the two suspend-screen states that carry loaded content, so the reducer can keep
 * contentData through the loading step and back.
 */
package app.contentflow

import app.zalnelin.SuspendRecurringSubscriptionContent

sealed interface ContentState : SuspendRecurringSubscriptionState {

	val contentData: SuspendRecurringSubscriptionContent

	data class PlainContent(
		override val contentData: SuspendRecurringSubscriptionContent
	) : ContentState

	data class PostContentLoading(
		override val contentData: SuspendRecurringSubscriptionContent
	) : ContentState
}
