/*
 * Builds a messages section from an optional ongoing message. Only the message's first action is
 * used; it is mapped by the first mapper whose type equals the action's type, with the
 * subscription context passed only to contextual mappers. The resulting action is attached to a
 * message whose class follows the entity type.
 */
package app.notification

import app.home.section.MessagesSection
import app.home.section.SubscriptionContext
import app.message.ongoing.OngoingMessage
import app.messages.Message2
import app.util2.MiscUtils
import mappers.ActionMapper
import mappers.ContextualActionMapper
import mappers.SimpleActionMapper

class MessageNotificationMapper(
    miscUtils: MiscUtils
) {
    fun mapMessage(input: Params) = with(input) {

        val message = ongoingMessageEntity?.let { entity ->
            val action = entity.actions.getOrNull(0)?.let { actionEntity ->
                actionMappers
                    .firstOrNull { mapper -> mapper.type == actionEntity.type }
                    ?.let { mapper ->
                        when (mapper) {
                            is SimpleActionMapper -> mapper.map(actionEntity)
                            is ContextualActionMapper -> mapper.map(actionEntity, subscriptionContext)
                        }
                    }
            }
            // Both 'info' and 'warning' become warnings, and a missing title or content becomes an
            // empty string. An unknown type leaves the section without a message.
            when(entity.type) {
                "info", "warning" -> Message2.WarningMessage(entity.title ?: "", entity.content ?: "", action)
                "error" -> Message2.ErrorMessage(entity.title ?: "", entity.content ?: "", action)
                "promo" -> Message2.PromoMessage(entity.title ?: "", entity.content ?: "", action)
                else -> null
            }
        }
        MessagesSection(
            ongoingMessage = message
        )
    }

    data class Params(
        val ongoingMessageEntity: OngoingMessage?,
        val subscriptionContext: SubscriptionContext,
        val actionMappers: List<ActionMapper>
    )
}
