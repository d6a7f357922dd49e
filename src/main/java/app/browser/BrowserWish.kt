package app.browser

/**
 * What the browser screen asks of its view model.
 */
sealed interface BrowserWish

/**
 * The browser's wishes that Java code implements as well (the back press), so not sealed.
 */
interface Wish : BrowserWish
