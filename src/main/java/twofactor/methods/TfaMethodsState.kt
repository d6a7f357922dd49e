package twofactor.methods

import app.mvi.Effect
import java.io.Serializable

/**
 * A state of the two-factor methods screen; each state applies an effect into the next one.
 */
public sealed interface TfaMethodsState : Serializable {
    fun applyEffect(effect: Effect): TfaMethodsState
}
