package app.browser

import app.mvi.Event

/**
 * What the browser's view model asks its screen to do once: open a PDF or an external browser, or
 * run a page's action.
 */
internal sealed interface BrowserEvent : Event
