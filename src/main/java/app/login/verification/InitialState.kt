/*
 * Starting state: a CloseEffect moves it to LoadingState, and every other effect leaves it
 * unchanged.
 */
package app.login.verification

import app.mvi.CloseEffect
import app.mvi.Effect

data object InitialState : WishTransformer {

    override fun transform(effect: Effect): WishTransformer = when (effect) {
        is CloseEffect -> LoadingState
        else -> this
    }

    override fun toString(): String = "Initial"
}
