package app.compose.content;

import app.helpers.DimensionResources;

import app.ui.compose.ThemeStyles;

import app.ui2.Spacers;

import colors.ColorResources;

import graphics.BrushStyle;
import graphics.ColorValue;
import graphics.SolidColorBrush;

import kotlin.collections.CollectionsKt;

import material.ColorPalette;
import material.ColorPalettes;

import androidx.compose.runtime.Composer;
import runtime.RestartScope;

public final class SpinnerContent {
    public static final void showSpinner(int $changed, Composer $composer) {
        Composer composer = $composer.startRestartGroup(291615555);
        // Skips only when nothing changed and the composer allows it; the restart group is still
        // ended below in both cases.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The dimension lookup gets its own replace group so its slots stay separate from the
            // branches below.
            composer.startReplaceGroup(-1993207041);
            float height = DimensionResources.dimension(2131165288, composer);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifierAsSmallSpinnerContainer = androidx.compose.foundation.layout.g_2.d(fullWidth, height);
            BrushStyle brush;
            // Tablet layouts get a two-stop gradient from the theme color to a resource color,
            // others a solid color. Each branch opens its own group so the slot layout stays
            // consistent when the branch taken changes.
            if (ThemeStyles.isTabletLayout(composer)) {
                composer.startReplaceGroup(-1794869355);
                ColorValue[] colors = new ColorValue[2];
                long startColor = ((ColorPalette) composer.consume(ColorPalettes.LOCAL)).themeColor;
                colors[0] = new ColorValue(startColor);
                long endColor = ColorResources.resolve(2131100513, composer);
                colors[1] = new ColorValue(endColor);
                brush = BrushStyle.Factory.gradient(CollectionsKt.listOf(colors));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceGroup(-1794603096);
                brush = new SolidColorBrush(ColorResources.resolve(2131100469, composer));
                composer.endReplaceableGroup();
            }
            Spacers.draw(androidx.compose.foundation.a_2.a(modifierAsSmallSpinnerContainer, brush), composer, 0);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // The wrapper is attached only when a restart scope is returned.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpinnerContentWrapper($changed));
        }
    }
}
