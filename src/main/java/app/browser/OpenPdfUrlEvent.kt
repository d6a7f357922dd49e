/*
 * Event emitted by handleWish for OpenPdfUrlWish, carrying its URL unchanged.
 */
package app.browser

internal data class OpenPdfUrlEvent(val url: String) : BrowserEvent
