package com.soltevio.ui.soldeRo

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is ignored; each run only calls state.animateScrollToItem with the index captured at
 * construction.
 */
internal class LoadChipsCoroutine(
    val state: LazyListState,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(index)
    }
}
