/*
 * Wish that carries a suggested amount the user picked.
 */
package app.subscription.mapper

data class SelectSuggestionWish(val suggestion: String) : WishAction
