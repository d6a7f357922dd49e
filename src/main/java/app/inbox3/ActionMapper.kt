/*
 * Turns a content state into an ActionEffect with its message's action; requireNotNull throws when
 * the message has none.
 */
package app.inbox3

import app.inbox3.InboxDetailsPresenter.ActionEffect
import io.reactivex.rxjava3.functions.Function

object ActionMapper : Function<InboxContentState, ActionEffect> {

    @Throws(Exception::class)
    override fun apply(content: InboxContentState): ActionEffect {
        return ActionEffect(requireNotNull(content.inboxMessage.action))
    }
}
