package com.soltevio.ui.topup.recurring.supsend

import app.topup.recurring.suspension.NavigateBackEvent
import app.topup.recurring.suspension.SuspendEvent

/**
 * The suspend screen's two handlers: kind 7 leaves the screen (primarySource), any other kind
 * suspends the subscription (secondarySource).
 */
class SuspendScreenClick(
    private val kind: Int,
    private val activity: SuspendRecurringSubscriptionActivity
) : () -> Unit {
    override fun invoke() {
        if (kind == 7) activity.primarySource.value.accept(NavigateBackEvent)
        else activity.secondarySource.value.accept(SuspendEvent)
    }
}
