package com.soltevio.ui.soldeRo

import androidx.compose.foundation.lazy.LazyListState
import Xf.D_2

/**
 * The scope argument is ignored; each run only calls state.f with the index captured at
 * construction.
 */
internal class LoadChipsCoroutine(
    val state: LazyListState,
    val index: Int
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        state.f(index)
    }
}
