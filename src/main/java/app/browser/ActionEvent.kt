/*
 * Event that hands an Action out of the view model unchanged.
 */
package app.browser

internal data class ActionEvent(val action: Action) : BrowserEvent
