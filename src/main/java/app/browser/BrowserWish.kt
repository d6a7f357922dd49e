package app.browser

/**
 * What the browser screen asks of its view model.
 */
sealed interface BrowserWish

/**
 * The browser's wishes that other screens' code sends as well (the back press, opening a PDF).
 */
sealed interface Wish : BrowserWish
