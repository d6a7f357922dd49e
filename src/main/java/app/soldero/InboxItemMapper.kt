/*
 * RxJava function that wraps an inbox message, such as a clicked one, in a NavigateToDetailsWish.
 */
package app.soldero

import inbox.model.InboxMessage
import soldero.NavigateToDetailsWish

object InboxItemMapper : io.reactivex.rxjava3.functions.Function<InboxMessage, NavigateToDetailsWish> {

    override fun apply(inboxMessage: InboxMessage): NavigateToDetailsWish =
        NavigateToDetailsWish(inboxMessage)
}
