package app.action.mapper

import app.action.Action
import app.action.ActionEntity
import app.home.section.SubscriptionContext

/**
 * Turns a backend action of one [type] into the app's Action. A list of mappers maps an action by
 * the first mapper whose type is the action's (the crew dashboard, its messages, the number
 * picker's new-number offer); the mapper takes the action alone, or with the subscription it
 * belongs to.
 */
sealed interface ActionMapper {
    val type: String
}

/** A mapper that needs only the action; null when the action can't be carried out. */
interface EntityActionMapper : ActionMapper {
    fun map(entity: ActionEntity): Action?
}

/** A mapper that needs the action and the subscription it belongs to. */
interface ContextualActionMapper : ActionMapper {
    fun map(entity: ActionEntity, context: SubscriptionContext): Action?
}
