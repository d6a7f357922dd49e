/*
 * Composable that draws one Spacer whose modifier is built from a dimension resource and a brush.
 * When ThemeStyles.isTabletLayout holds, the brush is Brushes.gradient over two colors, one
 * computed from the ColorScheme read from the composer and one from a color resource; otherwise it
 * is Brushes.solid over a single color resource. The body runs inside a restart group, and
 * SpinnerContentWrapper is registered so recomposition can call showSpinner again.
 */
package app.compose.content;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.ui.compose.ThemeStyles;

import androidx.compose.foundation.layout.SpacerKt;

import Q0.b_2;

import androidx.compose.ui.graphics.Brush;
import graphics.Brushes;

import androidx.compose.material3.ColorScheme;
import W.O0_2;
import W.P0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SpinnerContent {
    public static final void showSpinner(int $changed, Composer $composer) {
        Composer composer = $composer.startRestartGroup(291615555);
        // With no changed bits and a composer that allows skipping, the whole body is skipped and
        // the previous output kept.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceGroup(-1993207041);
            float height = PrimitiveResources_androidKt.dimensionResource(2131165288, composer, 0);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifierAsSmallSpinnerContainer = androidx.compose.foundation.layout.g_2.d(fullWidth, height);
            Brush brush;
            // Each branch opens its own group with a distinct key, so the two brush paths keep
            // separate slots when the layout flag flips.
            if (ThemeStyles.isTabletLayout(composer)) {
                composer.startReplaceGroup(-1794869355);
                long[] colors = new long[2];
                long startColor = O0_2.a((ColorScheme) composer.consume(P0_2.a_6));
                colors[0] = startColor;
                long endColor = b_2.a(2131100513, composer);
                colors[1] = endColor;
                brush = Brushes.gradient(colors);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceGroup(-1794603096);
                brush = Brushes.solid(b_2.a(2131100469, composer));
                composer.endReplaceableGroup();
            }
            SpacerKt.Spacer(androidx.compose.foundation.a_2.a(modifierAsSmallSpinnerContainer, brush), composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpinnerContentWrapper($changed));
        }
    }
}
