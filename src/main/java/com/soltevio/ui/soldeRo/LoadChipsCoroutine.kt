package com.soltevio.ui.soldeRo

import F.F_2
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is ignored; each run only calls state.f with the index captured at
 * construction.
 */
internal class LoadChipsCoroutine(
    val state: F_2,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.f(index)
    }
}
