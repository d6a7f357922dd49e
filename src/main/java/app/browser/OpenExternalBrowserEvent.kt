/*
 * One-shot event that handleWish emits for an OpenExternalBrowserWish's URL.
 */
package app.browser

internal data class OpenExternalBrowserEvent(val url: String) : BrowserEvent
