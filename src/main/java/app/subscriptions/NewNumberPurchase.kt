package app.subscriptions

import app.action.ActionEntity

/** The offer to buy a new number, with the action that starts it. */
data class NewNumberPurchase(
    val label: String,
    val action: ActionEntity,
)
