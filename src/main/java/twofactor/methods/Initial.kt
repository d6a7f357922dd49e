/*
 * Start state; a CloseEffect moves it to Loading, and other effects are ignored.
 */
package twofactor.methods

import app.mvi.CloseEffect
import app.mvi.Effect

public data object Initial : TfaMethodsState {
    override fun applyEffect(effect: Effect): TfaMethodsState =
        if (effect is CloseEffect) Loading
        else this
}
