/*
 * Composable body that passes one category's name to p4_2.b, together with the labelMedium style
 * of the Typography the composer provides.
 */
package com.soltevio.ui.soldeRo;

import kotlin.jvm.functions.Function2;

import W.p4_2;
import androidx.compose.material3.Typography;
import W.z4_2;

import androidx.compose.runtime.Composer;
import inbox.model.CategoryCount;

import kotlin.Unit;

public final class SoldeRoTitleContent implements Function2 {

    /**
     * Fixed for the life of this instance, so showing a different category requires a new
     * SoldeRoTitleContent.
     */
    public final CategoryCount data;

    public SoldeRoTitleContent(final CategoryCount data) {
        this.data = data;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer $composer = (Composer) p0;
        final int $changed = ((Number) p1).intValue();
        // Nothing changed: skip recomposition.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The name and the style are read again on each pass that is not skipped, so a change
            // to the provided Typography is picked up on the next pass.
            p4_2.b(data.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) $composer.consume(z4_2.a_6)).getLabelMedium(), $composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
