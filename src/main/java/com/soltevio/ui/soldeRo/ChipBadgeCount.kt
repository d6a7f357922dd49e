package com.soltevio.ui.soldeRo

import androidx.compose.foundation.layout.RowScope
import W.p4_2
import androidx.compose.runtime.Composer
internal class ChipBadgeCount(
    val count: Int
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When bit 0x10 is set, bit 0x01 is clear and composer.skipping is true, only composer.skipToGroupEnd() runs
        // and no text is emitted.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // ChipBadge only builds this with count > 0, so the text is a positive decimal such as
            // "12".
            p4_2.b(
                count.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
