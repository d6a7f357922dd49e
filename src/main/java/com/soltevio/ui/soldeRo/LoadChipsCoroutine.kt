package com.soltevio.ui.soldeRo

import F.F_2
import Xf.D_2

/**
 * The scope argument is ignored; each run only calls state.f with the index captured at
 * construction.
 */
internal class LoadChipsCoroutine(
    val state: F_2,
    val index: Int
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        state.f(index)
    }
}
