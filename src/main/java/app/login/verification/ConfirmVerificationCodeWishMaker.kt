package app.login.verification

import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * Verifies the code of the content shown when the wish came: loading first (CloseEffect), then the
 * view state that ContentMappedFlow makes of the result. Nothing happens before content is shown.
 */
internal class ConfirmVerificationCodeWishMaker(
    private val dependencies: VerificationWishDependencies
) {
    fun make(scope: WishScope<*, *, *>): Flow<Ior<Event, Effect>> {
        val state = scope.state as Any
        if (state !is VerificationState.Content) return flowOf()
        return ContentMappedFlow(MappedFlow(FilteredFlow(flowOf(state))), scope, dependencies)
            .onStart { emit(Ior.Right(CloseEffect)) }
    }
}
