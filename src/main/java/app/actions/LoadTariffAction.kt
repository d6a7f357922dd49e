package app.actions

import app.action.Action
import app.action.UrlType
import app.action.mapper.TypeActionMapper

/** The action mappers under the names that the number picker's use case gives them (app.action.mapper). */
typealias ActionSource = app.action.mapper.ActionMapper

typealias SimpleAction = app.action.mapper.EntityActionMapper

typealias ParameterizedAction = app.action.mapper.ContextualActionMapper

/** "load_tariff": a new number on a tariff, ordered on the tariff's page, signed in. */
object LoadTariffAction : TypeActionMapper("load_tariff", { Action.UrlAction(it.link, UrlType.Authorized, it.label.orEmpty()) })

/** "load_discounted_tariff": a new number on a tariff at the user's discount, ordered on its page, signed in. */
object LoadDiscountedTariffAction : TypeActionMapper("load_discounted_tariff", { Action.UrlAction(it.link, UrlType.Authorized, it.label.orEmpty()) })
