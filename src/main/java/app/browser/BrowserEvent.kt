package app.browser

/**
 * What the browser's view model asks its screen to do once: open a PDF or an external browser, or
 * run a page's action; the screen routes them as NavigationWish events.
 */
internal sealed interface BrowserEvent : NavigationWish
