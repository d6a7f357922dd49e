/*
 * Composable body that delegates the chip row to SoldeRoChipsView.renderChips and adds nothing but
 * the composer's skip check.
 */
package com.soltevio.ui.soldeRo;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SoldeRoChipsContent implements Function2 {

    public final SoldeRoChipsView chipsView;

    public SoldeRoChipsContent(final SoldeRoChipsView chipsView) {
        this.chipsView = chipsView;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer $composer = (Composer) p0;
        final int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The 0 passes no changed flags, so renderChips works out for itself whether its
            // inputs changed.
            chipsView.renderChips($composer, 0);
        }
        return Unit.INSTANCE;
    }
}
