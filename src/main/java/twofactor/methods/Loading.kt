/*
 * Loading state: ContentEffect yields Content with its data, NavigateBackEffect returns to
 * Initial, and other effects leave it unchanged.
 */
package twofactor.methods

import app.mvi.Effect
import app.mvi.NavigateBackEffect

public data object Loading : TfaMethodsState {
    override fun applyEffect(effect: Effect): TfaMethodsState =
        when (effect) {
            is ContentEffect -> Content(effect.contentData)
            is NavigateBackEffect -> Initial
            else -> this
        }
}
