/*
 * Copies the categories, messages and unread flag of a read-message update into an
 * UpdateReadEffect, field for field, for the reducer.
 */
package soldero

import app.mvi.Effect
import inbox.model.UpdatedInboxRead as InboxUpdated
import io.reactivex.rxjava3.functions.Function

internal object UpdatedToEffectMapper : Function<InboxUpdated, Effect> {
    override fun apply(inboxUpdated: InboxUpdated): Effect {
        return SoldeRoViewModel.UpdateReadEffect(inboxUpdated.categories, inboxUpdated.messages, inboxUpdated.isAnyUnreadMessage)
    }
}
