/*
 * Starting state; a ContentEffect moves it to Content, anything else keeps it.
 */
package app.browser

import app.mvi.Effect

internal data object Initial : WishTransformer {
    override fun transform(effect: Effect): WishTransformer {
        return when (effect) {
            is ContentEffect -> Content(effect.contentData)
            else -> this
        }
    }
}
