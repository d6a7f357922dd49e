/*
 * Wish that carries a new top-up amount typed by the user.
 */
package app.subscription.mapper

data class ChangeAmountWish(val amount: String) : WishAction
