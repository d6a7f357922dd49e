package app.mvi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's logic: takes wishes, exposes the view state, one-off events and errors; runs in the
 * scope it is bound to.
 */
interface MviDelegate<C, S, E, W> {
    fun errors(): Flow<Throwable>

    fun viewState(): StateFlow<S>

    fun events(): Flow<E>

    fun onWish(wish: W)

    fun bind(scope: CoroutineScope)
}
