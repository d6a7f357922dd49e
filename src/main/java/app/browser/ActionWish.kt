/*
 * Wish carrying an Action in; handleWish echoes it as ActionEvent.
 */
package app.browser

internal data class ActionWish(val action: Action) : BrowserWish
