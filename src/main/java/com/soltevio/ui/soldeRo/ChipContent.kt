package com.soltevio.ui.soldeRo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import W.N0_2
import androidx.compose.material3.ColorScheme
import W.P0_2
import Xf.H_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer
import h0.d_2
import inbox.model.CategoryCount

internal class ChipContent(
    val index: Int,
    val state: LazyListState,
    val onSelect: CoroutineScope,
    val chipsView: SoldeRoChipsView,
    val item: CategoryCount,
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = this.item
            val selected = item.featured
            val colorScheme = P0_2.a_6
            val selectedBorderColor = (composer.consume(colorScheme) as ColorScheme).primary.value.toLong()
            val borderColor = (composer.consume(colorScheme) as ColorScheme).outlineVariant.value.toLong()
            val borderWidth = 1f
            // The border is always 1 wide; only its colour follows the selected flag.
            val border = H_2.a(borderWidth, if (selected) selectedBorderColor else borderColor)

            composer.startReplaceGroup(-305688240)
            val onSelect = this.onSelect
            // The checks are joined with `or`, not `||`, so all five run on every pass, even after
            // one has already reported a change.
            val invalid = composer.changedInstance(onSelect) or composer.changed(state) or composer.changed(index) or
                composer.changedInstance(chipsView) or composer.changedInstance(item)
            var onClick = composer.rememberedValue()
            // A new ChipClickAction is built and stored only when an input changed or the stored
            // value is androidx.compose.runtime.Composer.Empty; otherwise the stored action is reused.
            if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = ChipClickAction(index, state, onSelect, chipsView, item)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Unit
            composer.endReplaceGroup()

            // The selected flag passed here is the same one that picks the border colour, so the
            // two always agree.
            N0_2.a(
                selected, clickAction, d_2.c(1332601125, SoldeRoTitleContent(item), composer), null, false, null, null,
                null, null, null, border, null, composer, 384, 0
            )
        }
    }
}
