package app.inbox2

import app.action.ActionEntity
import app.action.UrlType
import app.network.api.InboxApi
import app.action.Action

class ActionMapper(private val strings: InboxApi) {
    /**
     * Empty or whitespace-only labels fall back to the API's token string.
     */
    fun resolveLabel(label: String): String = label.takeIf {
        !it.isBlank()
    } ?: strings.getInboxToken()

    /**
     * Known types get empty strings for missing values. Unknown
     * types recurse into fallback, which may chain, and give null when no fallback is set.
     */
    fun toAction(entity: ActionEntity): Action? {
        return when (entity.type) {
            "primary_url" -> Action.UrlAction(entity.link, UrlType.Plain, entity.label ?: "")
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "nonwhitelisted_url" -> Action.UrlAction(entity.link, UrlType.AuthorizedUnrestricted, entity.label ?: "")
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "authorized_url" -> Action.UrlAction(entity.link, UrlType.Authorized, entity.label ?: "")
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "chat" -> Action.ChatAction(slug = entity.slug ?: "", label = entity.label ?: "")
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            "mgm_tab" -> Action.MgmTabAction(slug = entity.slug ?: "", label = entity.label ?: "")
                .let {
                    it.copy(label = resolveLabel(it.label))
                }
            // The porting card's actions (the dashboard's info design), carried out at the backend.
            "mnp_assign_new" -> Action.AssignNew(resolveLabel(entity.label ?: ""))
            "mnp_confirm" -> Action.Confirm(resolveLabel(entity.label ?: ""))
            "mnp_restart" -> Action.Restart(resolveLabel(entity.label ?: ""))
            else -> entity.fallback?.let(::toAction)
        }
    }
}
