package app.action.mapper

import app.action.Action
import app.action.ActionEntity
import app.action.UrlType

/**
 * The mappers of the backend's action types that the app carries out, as the crew dashboard lists
 * them for its messages (under the names it gives them); each maps the one type it holds, as
 * app.inbox2.ActionMapper does, with an empty label where the action has none. The crew reward's
 * two (RewardMapper, DiscountMapper) are the load-tariff actions (app.actions).
 */
abstract class TypeActionMapper(override val type: String, private val toAction: (ActionEntity) -> Action?) : EntityActionMapper {
    override fun map(entity: ActionEntity): Action? = toAction(entity)
}

typealias RewardMapper = app.actions.LoadTariffAction

typealias DiscountMapper = app.actions.LoadDiscountedTariffAction

/** "primary_url": the link, opened plainly. */
object EmailMapper : TypeActionMapper("primary_url", { Action.UrlAction(it.link, UrlType.Plain, it.label.orEmpty()) })

/** "nonwhitelisted_url": the link, opened signed in, outside the link whitelist. */
object MessageMapper : TypeActionMapper("nonwhitelisted_url", { Action.UrlAction(it.link, UrlType.AuthorizedUnrestricted, it.label.orEmpty()) })

/** "authorized_url": the link, opened signed in. */
object CallMapper : TypeActionMapper("authorized_url", { Action.UrlAction(it.link, UrlType.Authorized, it.label.orEmpty()) })

/** "chat": the chat on the action's topic. */
object FaqMapper : TypeActionMapper("chat", { Action.ChatAction(it.slug.orEmpty(), it.label.orEmpty()) })

/** "mgm_tab": the crew tab. */
object BillingMapper : TypeActionMapper("mgm_tab", { Action.MgmTabAction(it.slug.orEmpty(), it.label.orEmpty()) })

/** "mnp_assign_new": the porting given up for a new number. */
object WishMapper : TypeActionMapper("mnp_assign_new", { Action.AssignNew(it.label.orEmpty()) })

/** "mnp_confirm": the porting's SIM card confirmed as delivered. */
object BalanceMapper : TypeActionMapper("mnp_confirm", { Action.Confirm(it.label.orEmpty()) })

/** "mnp_restart": the porting started again. */
object QuizMapper : TypeActionMapper("mnp_restart", { Action.Restart(it.label.orEmpty()) })

/** "url": the link, opened plainly (the profile menu's link type). */
object PaymentMapper : TypeActionMapper("url", { Action.UrlAction(it.link, UrlType.Plain, it.label.orEmpty()) })
