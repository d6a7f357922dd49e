package app.inbox2

import app.action.ActionEntity
import app.network.api.InboxApi
import app.plans.SubscriptionUuid
import inbox.actions.AuthorizedUrlAction
import inbox.actions.NonWhitelistedUrlAction
import inbox.actions.PrimaryUrlAction
import inbox.model.Action

class ActionMapper(private val strings: InboxApi) {
    /**
     * Empty or whitespace-only labels fall back to the API's token string.
     */
    fun resolveLabel(label: String): String = label.takeIf {
        !it.isBlank()
    } ?: strings.getInboxToken()

    /**
     * Known types get an empty SubscriptionUuid and empty strings for missing values. Unknown
     * types recurse into fallback, which may chain, and give null when no fallback is set.
     */
    fun toAction(entity: ActionEntity): Action? {
        return when (entity.type) {
            "primary_url" -> PrimaryUrlAction.getActionName(entity)
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "nonwhitelisted_url" -> NonWhitelistedUrlAction.getActionName(entity, SubscriptionUuid(""))
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "authorized_url" -> AuthorizedUrlAction.getActionName(entity, SubscriptionUuid(""))
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "chat" -> Action.Chat(slug = entity.value ?: "", label = entity.label ?: "")
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "mgm_tab" -> Action.MgmTab(slug = entity.value ?: "", label = entity.label ?: "")
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            else -> entity.fallback?.let(::toAction)
        }
    }
}
