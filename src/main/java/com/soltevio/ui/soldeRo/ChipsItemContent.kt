package com.soltevio.ui.soldeRo

import androidx.compose.foundation.lazy.LazyListState
import W.Y_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import h0.d_2
import inbox.model.CategoryCount

internal class ChipsItemContent(
    val items: List<CategoryCount>,
    val onSelect: CoroutineScope,
    val state: LazyListState,
    val chipsView: SoldeRoChipsView,
) : (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The scope bits are filled in only when the caller left bits 0x06 clear; likewise the
        // index bits for 0x30.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 0x92, so this needs bits 0x80, 0x10 and 0x02 set and 0x01 clear. For example,
        // changed = 0x80 with both checks false gives 0x80|2|16 = 146.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An index outside items throws IndexOutOfBoundsException before anything is emitted.
            val item = items[index]
            composer.startReplaceGroup(2063108879)
            val badge = d_2.c(-1017696012, ChipBadge(item), composer)
            Y_2.b(
                badge,
                null,
                d_2.c(1384586674, ChipContent(index, state, onSelect, chipsView, item), composer),
                composer,
                390
            )
            composer.endReplaceGroup()
        }
    }

}
