package app.model

import app.messages.Message2
import app.subscription.dashboard.ActionWish
import io.reactivex.rxjava3.functions.Function

/**
 * A tap on a dashboard card whose message has an action (ViewUtils.bindCardContent), by kind:
 * 1 is the recurring subscription's dashboard, whose wish opens the message's action.
 */
class IndexedEitherMapper(private val kind: Int, private val message: Message2) : Function<Unit, Any> {
    override fun apply(click: Unit): Any = ActionWish(message.action!!)
}
