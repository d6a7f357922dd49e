package com.soltevio.ui.soldeRo

import androidx.compose.foundation.layout.BoxScope
import W.Y_2
import androidx.compose.runtime.Composer
import h0.d_2
import inbox.model.CategoryCount

internal class ChipBadge(
    val item: CategoryCount
) : (BoxScope, Composer, Int) -> Unit {

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val count = item.unreadCount
            // This J call and the A call below run whether or not the badge is emitted, so they
            // always come in pairs.
            composer.startReplaceGroup(-305700553)
            // The badge is only shown for a positive count
            if (count > 0) {
                // For a zero or negative count, nothing is passed to Y_2.a and no badge appears.
                Y_2.a(null, 0L, 0L, d_2.c(1109441669, ChipBadgeCount(count), composer), composer, 3072)
            }
            composer.endReplaceGroup()
        }
    }
}
