package app.contentflow

import Td.f_2
import app.mvi.Effect
import app.zalnelin.SuspendRecurringSubscriptionContent

/**
 * Lets the reducer leave SuspendAction for PlainContent once the price details arrive.
 */
object ContentToEffectMapper : f_2<SuspendRecurringSubscriptionContent, Effect>
{
	override fun apply(content: SuspendRecurringSubscriptionContent): Effect =
		ContentProcessor.UpdateContentEffect(content)
}
