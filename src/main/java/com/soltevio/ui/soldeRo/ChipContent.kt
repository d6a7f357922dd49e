package com.soltevio.ui.soldeRo

import E.l_2
import F.F_2
import W.N0_2
import W.O0_2
import W.P0_2
import Xf.H_2
import Y.p_2
import Z.k
import kotlinx.coroutines.CoroutineScope
import h0.d_2
import inbox.model.CategoryCount
import t0.J_2

internal class ChipContent(
    val index: Int,
    val state: F_2,
    val onSelect: CoroutineScope,
    val chipsView: SoldeRoChipsView,
    val item: CategoryCount,
) : (l_2, k, Int) -> Unit {

    override fun invoke(scope: l_2, composer: k, changed: Int) {
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.v()
        } else {
            val item = this.item
            val selected = item.selected
            val colorScheme = P0_2.a_6
            val selectedBorderColor = (composer.e(colorScheme) as O0_2).a
            val borderColor = (composer.e(colorScheme) as O0_2).B
            val borderWidth = 1f
            // Disabled border colour; computed but not used for the border
            val disabledColor = P0_2.e(p_2.h, composer)
            J_2.b(p_2.i, disabledColor)
            // The border is always 1 wide; only its colour follows the selected flag.
            val border = H_2.a(borderWidth, if (selected) selectedBorderColor else borderColor)

            composer.J(-305688240)
            val onSelect = this.onSelect
            // The checks are joined with `or`, not `||`, so all five run on every pass, even after
            // one has already reported a change.
            val invalid = composer.l(onSelect) or composer.I(state) or composer.i(index) or
                composer.l(chipsView) or composer.l(item)
            var onClick = composer.g()
            // A new ChipClickAction is built and stored only when an input changed or the stored
            // value is k.a_2.a; otherwise the stored action is reused.
            if (invalid || onClick === k.a_2.a) {
                onClick = ChipClickAction(index, state, onSelect, chipsView, item)
                composer.B(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Unit
            composer.A()

            // The selected flag passed here is the same one that picks the border colour, so the
            // two always agree.
            N0_2.a(
                selected, clickAction, d_2.c(1332601125, DashboardCardKt(item), composer), null, false, null, null,
                null, null, null, border, null, composer, 384, 0
            )
        }
    }
}
