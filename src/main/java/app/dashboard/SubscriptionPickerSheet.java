/*
 * Composable that renders the given child through WebBarComposables.RenderWebBarWithDefaults. It
 * builds a Modifier with androidx.compose.foundation.layout helpers from sizes read from H_2, and
 * it uses the medium shape from ShapeDefaults. It runs inside a restart group. At the end of that
 * group it registers a KindedLambda holding $changed, 2 and child, so that the same call can be
 * replayed later.
 */
package app.dashboard;

import J.a_2;

import androidx.compose.ui.Modifier;

import app.ui.compose.KindedLambda;
import app.ui.compose.WebBarComposables;

import androidx.compose.material3.ShapeDefaults;

import Xf.H_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.shape.CornerBasedShape;
import J.e_2;
import androidx.compose.foundation.shape.RoundedCornerShape;
public final class SubscriptionPickerSheet {
    public static final void PickerSheetContent(ComposableLambdaImpl child, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1870452902);
        $dirty = $changed;
        // Only when the caller left the low two bits of $changed at zero are they filled from
        // $composer2.changedInstance(child), with 4 or 2.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(child) ? 4 : 2;
        }
        // Draws unless the child is marked unchanged (low bits equal to 2) and the composer allows
        // skipping.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.h(Modifier.Companion, H_2.o($composer2), 0.0f, 2), 0.0f, H_2.n($composer2), 0.0f, 0.0f, 13);
            CornerBasedShape defaultShape = ShapeDefaults.INSTANCE.getMedium();
            // Bottom corners are flattened to zero.
            CornerBasedShape shape = a_2.c(defaultShape, null, new e_2(0.0f), new e_2(0.0f), 3);
            // The shift by 15 and the mask 458752 move bits 1 to 3 of $dirty into bits 16 to 18. A
            // $dirty of 4 becomes 131072, and a $dirty of 2 becomes 0.
            WebBarComposables.RenderWebBarWithDefaults(modifier, null, shape, null, null, child, $composer2, ($dirty << 15) & 458752, 26);
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup can return null, and in that case no replay lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new KindedLambda($changed, 2, child));
        }
    }
}
