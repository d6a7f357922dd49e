/*
 * Loaded screen state; it ignores every effect and stays unchanged.
 */
package twofactor.methods

import app.mvi.Effect
import app.tfa.TfaMethodsContent

public data class Content(val contentData: TfaMethodsContent) : TfaMethodsState {
    override fun applyEffect(effect: Effect): TfaMethodsState = this
}
