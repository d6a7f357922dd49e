/*
 * Waiting state: loaded content (ContentEffect) becomes VerificationState.Content with that data,
 * going back returns to InitialState, and any other effect keeps it loading.
 */
package app.login.verification

import app.mvi.Effect
import app.mvi.NavigateBackEffect

data object LoadingState : WishTransformer {
    override fun transform(effect: Effect): WishTransformer = when (effect) {
        is ContentEffect -> VerificationState.Content(effect.contentData)
        is NavigateBackEffect -> InitialState
        else -> this
    }

    override fun toString(): String = "Loading"
}
