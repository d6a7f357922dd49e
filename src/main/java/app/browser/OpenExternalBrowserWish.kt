/*
 * Wish that handleWish turns directly into an OpenExternalBrowserEvent with the same URL.
 */
package app.browser

internal data class OpenExternalBrowserWish(val url: String) : BrowserWish
