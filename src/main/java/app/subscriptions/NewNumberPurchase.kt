package app.subscriptions

import app.action.ActionEntity

/** The offer to buy a new number, with the action that starts it. */
data class NewNumberPurchase(
    val label: String,
    val action: ActionEntity,
) {
    /** The offer's text and action, under the names the number picker reads them by. */
    val title: String get() = label
    val entity: ActionEntity get() = action
}
