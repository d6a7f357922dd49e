/*
 * Loaded-content state that returns itself for every effect, so it stays final.
 */
package app.browser

import app.mvi.Effect
import browser.BrowserContent

internal data class Content(val contentData: BrowserContent) : WishTransformer {
    override fun transform(effect: Effect): WishTransformer {
        return when (effect) {
            else -> this
        }
    }
}
