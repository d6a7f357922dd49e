/*
 * Wraps loaded price-detail content in an UpdateContentEffect, which moves the screen from
 * SuspendAction to PlainContent.
 */
package app.contentflow

import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.zalnelin.SuspendRecurringSubscriptionContent

object ContentToEffectMapper : Function<SuspendRecurringSubscriptionContent, Effect>
{
	override fun apply(content: SuspendRecurringSubscriptionContent): Effect =
		ContentProcessor.UpdateContentEffect(content)
}
