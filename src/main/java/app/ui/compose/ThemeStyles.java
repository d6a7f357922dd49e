/*
 * Builds a themed wrapper for a content lambda. ThemedContent and ThemedContentWithFlag each build
 * a ColorScheme from b_2.a values for fixed ids, take Shapes from rememberPaddingValues and
 * Typography from createTypography, and pass all of these with the content to t1_2.a. Both compute
 * a dirty mask from the caller's changed bits and skip when the inputs are unchanged and the
 * composer is skipping. On exit, each registers a lambda that calls it again.
 * ThemedContentWithFlag picks between two ColorScheme builders using a flag that isTabletLayout
 * can supply.
 */
package app.ui.compose;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import Q0.b_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import W.P0_2;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;
import W.t1_2;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontListFontFamily;
import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
public final class ThemeStyles {
    public static final void ThemedContent(ComposableLambdaImpl content, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end, and every path,
        // including the skip path, must reach that close.
        Composer composerImpl = composer.startRestartGroup(562062600);
        int dirty;
        // When the caller leaves bits 1 and 2 at zero, changedInstance decides the value: 4 for a
        // new content instance, 2 for the same one. For example, changed 0 with the same content
        // gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // dirty 2 can skip, because 2 & 3 = 2. dirty 4 gives 4 & 3 = 0, and dirty 3 gives 3, so
        // both always recompose.
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(-83261435);
            // Argument position decides which slot each value fills, so these ids must keep their
            // order.
            ColorScheme colorScheme = P0_2.c(b_2.a(2131100468, composerImpl), b_2.a(2131100458, composerImpl), b_2.a(2131099680, composerImpl),
                    b_2.a(2131100454, composerImpl), b_2.a(2131100457, composerImpl), b_2.a(2131100488, composerImpl),
                    b_2.a(2131100459, composerImpl), b_2.a(2131099680, composerImpl), b_2.a(2131100454, composerImpl),
                    b_2.a(2131099680, composerImpl), b_2.a(2131100454, composerImpl), b_2.a(2131099680, composerImpl),
                    b_2.a(2131100454, composerImpl), b_2.a(2131099680, composerImpl), b_2.a(2131100454, composerImpl),
                    b_2.a(2131099680, composerImpl), b_2.a(2131099778, composerImpl), b_2.a(2131100455, composerImpl),
                    b_2.a(2131100454, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl),
                    b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl));
            composerImpl.endReplaceGroup();
            // content's bits sit in 0xe. Shifting left by 9 moves them to 0x1c00, the field for
            // the fourth parameter. For example, dirty 4 gives 4 << 9 = 0x800.
            t1_2.a(colorScheme, rememberPaddingValues(composerImpl), createTypography(composerImpl), content, composerImpl, dirty << 9 & 0x1c00);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope leaves nothing to register. Otherwise IndexedContentLambda with kind 0
        // calls ThemedContent again with the same content and the original changed value.
        if (scope != null) {
            scope.updateScope(new IndexedContentLambda(changed, 0, content));
        }
    }

    public static final void ThemedContentWithFlag(boolean tabletLayout, ComposableLambdaImpl content, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(2080325412);
        int dirty;
        // The flag's bits are never compared with a previous value; when the caller leaves them at
        // zero, dirty simply marks them 2, meaning unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // content uses 32 for a new instance and 16 for the same one. A caller that already sets
        // 0x30, such as the preview lambdas with 48, skips changedInstance.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // 18 (0x12) means the flag reads 2, content reads 16 and bit 0 is clear. For example,
        // changed 48 gives dirty 50, and 50 & 0x13 = 18, so it may skip.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            int dirtyWithoutFlag;
            // The passed tabletLayout is kept only when bit 0 of changed is set and the defaults
            // are still valid. In every other case it is overwritten, so callers such as the
            // previews that pass 48 lose their argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyWithoutFlag = dirty & ~0xe;
            } else {
                // The flag's default comes from a boolean resource
                tabletLayout = isTabletLayout(composerImpl);
                dirtyWithoutFlag = dirty & ~0xe;
            }
            composerImpl.endDefaults();
            ColorScheme colorScheme;
            // Each branch opens two replace groups and closes only the inner one. The shared
            // endReplaceGroup after the if closes the outer group, and without it the groups would
            // not pair up.
            if (tabletLayout) {
                composerImpl.startReplaceGroup(1168627168);
                composerImpl.startReplaceGroup(497715399);
                // Both branches pass the same ids in the same order. The two schemes therefore
                // differ only in P0_2.c versus P0_2.f and the two trailing ints that P0_2.f
                // receives.
                colorScheme = P0_2.c(b_2.a(2131100466, composerImpl), b_2.a(2131100456, composerImpl), b_2.a(2131099679, composerImpl),
                        b_2.a(2131100453, composerImpl), b_2.a(2131100456, composerImpl), b_2.a(2131100488, composerImpl),
                        b_2.a(2131100459, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131100453, composerImpl),
                        b_2.a(2131099679, composerImpl), b_2.a(2131100453, composerImpl), b_2.a(2131099679, composerImpl),
                        b_2.a(2131100453, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131100453, composerImpl),
                        b_2.a(2131099679, composerImpl), b_2.a(2131099778, composerImpl), b_2.a(2131100455, composerImpl),
                        b_2.a(2131099771, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl),
                        b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1168627841);
                composerImpl.startReplaceGroup(1821261221);
                colorScheme = P0_2.f(b_2.a(2131100466, composerImpl), b_2.a(2131100456, composerImpl), b_2.a(2131099679, composerImpl),
                        b_2.a(2131100453, composerImpl), b_2.a(2131100456, composerImpl), b_2.a(2131100488, composerImpl),
                        b_2.a(2131100459, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131100453, composerImpl),
                        b_2.a(2131099679, composerImpl), b_2.a(2131100453, composerImpl), b_2.a(2131099679, composerImpl),
                        b_2.a(2131100453, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131100453, composerImpl),
                        b_2.a(2131099679, composerImpl), b_2.a(2131099778, composerImpl), b_2.a(2131100455, composerImpl),
                        b_2.a(2131099771, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl),
                        b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl), b_2.a(2131099679, composerImpl), 925900288, 8);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            // The shift by 6 moves content's 0x70 bits into 0x1c00. For example, dirty 50 gives
            // dirtyWithoutFlag 48, and 48 << 6 = 0xc00.
            t1_2.a(colorScheme, rememberPaddingValues(composerImpl), createTypography(composerImpl), content, composerImpl, dirtyWithoutFlag << 6 & 0x1c00);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The rerun gets tabletLayout after default resolution, together with the original changed
        // bits.
        if (scope != null) {
            scope.updateScope(new ThemedContentLambda(tabletLayout, content, changed));
        }
    }

    /**
     * A new Shapes is built on every call; nothing is read from or stored in the composer between J
     * and A.
     */
    public static final Shapes rememberPaddingValues(Composer composer) {
        composer.startReplaceGroup(-930682353);
        composer.startReplaceGroup(-1787006893);
        composer.endReplaceGroup();
        // The int overload of RoundedCornerShape takes a percent of the shape's size, so this is a
        // 6 percent corner, not 6 dp.
        RoundedCornerShape cornerShape = RoundedCornerShapeKt.RoundedCornerShape(6);
        // Shapes takes extraSmall, small, medium, large, extraLarge in that order, so only the
        // small slot differs from ShapeDefaults.
        Shapes shapes = new Shapes(ShapeDefaults.INSTANCE.getExtraSmall(), cornerShape, ShapeDefaults.INSTANCE.getMedium(), ShapeDefaults.INSTANCE.getLarge(), ShapeDefaults.INSTANCE.getExtraLarge());
        composer.endReplaceGroup();
        return shapes;
    }

    public static final Typography createTypography(Composer composer) {
        composer.startReplaceGroup(-399598228);
        androidx.compose.ui.text.font.FontFamily defaultFontFamily = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
        // Each style calls BottomBarItems.fontFamily() again. Sizes come from N5.b_2.t with fixed
        // ids, and line heights come from fixed sp values.
        FontListFontFamily fontFamily1 = BottomBarItems.fontFamily();
        long textSize1 = N5.b_2.t(2131166038, composer);
        // bold holds FontWeight.Normal and regular holds FontWeight.Medium. As a result, style1,
        // 3, 6, 7, 8, 10 and 11 use Normal, and style2, 4, 5 and 9 use Medium.
        FontWeight bold = FontWeight.Companion.getNormal();
        long lineHeight1 = TextUnitKt.getSp(36);
        TextStyle style1 = U0.F_2.b(0L, textSize1, bold, null, fontFamily1, null, 0L, null, 0, lineHeight1, 16646105);
        FontListFontFamily fontFamily2 = BottomBarItems.fontFamily();
        long textSize2 = N5.b_2.t(2131166032, composer);
        FontWeight regular = FontWeight.Companion.getMedium();
        long lineHeight2 = TextUnitKt.getSp(36);
        TextStyle style2 = U0.F_2.b(0L, textSize2, regular, null, fontFamily2, null, 0L, null, 0, lineHeight2, 16646105);
        FontListFontFamily fontFamily3 = BottomBarItems.fontFamily();
        long textSize3 = N5.b_2.t(2131166027, composer);
        long lineHeight3 = TextUnitKt.getSp(36);
        TextStyle style3 = U0.F_2.b(0L, textSize3, bold, null, fontFamily3, null, 0L, null, 0, lineHeight3, 16646105);
        FontListFontFamily fontFamily4 = BottomBarItems.fontFamily();
        // style4 and style9 receive identical arguments, and so do style7 and style10.
        long textSize4 = N5.b_2.t(2131166026, composer);
        long lineHeight4 = TextUnitKt.getSp(20);
        TextStyle style4 = U0.F_2.b(0L, textSize4, regular, null, fontFamily4, null, 0L, null, 0, lineHeight4, 16646105);
        FontListFontFamily fontFamily5 = BottomBarItems.fontFamily();
        long textSize5 = N5.b_2.t(2131166034, composer);
        long lineHeight5 = TextUnitKt.getSp(20);
        TextStyle style5 = U0.F_2.b(0L, textSize5, regular, null, fontFamily5, null, 0L, null, 0, lineHeight5, 16646105);
        FontListFontFamily fontFamily6 = BottomBarItems.fontFamily();
        long textSize6 = N5.b_2.t(2131166026, composer);
        long lineHeight6 = TextUnitKt.getSp(24);
        TextStyle style6 = U0.F_2.b(0L, textSize6, bold, null, fontFamily6, null, 0L, null, 0, lineHeight6, 16646105);
        FontListFontFamily fontFamily7 = BottomBarItems.fontFamily();
        long textSize7 = N5.b_2.t(2131166034, composer);
        long lineHeight7 = TextUnitKt.getSp(20);
        TextStyle style7 = U0.F_2.b(0L, textSize7, bold, null, fontFamily7, null, 0L, null, 0, lineHeight7, 16646105);
        FontListFontFamily fontFamily8 = BottomBarItems.fontFamily();
        long textSize8 = N5.b_2.t(2131166035, composer);
        long lineHeight8 = TextUnitKt.getSp(16);
        TextStyle style8 = U0.F_2.b(0L, textSize8, bold, null, fontFamily8, null, 0L, null, 0, lineHeight8, 16646105);
        FontListFontFamily fontFamily9 = BottomBarItems.fontFamily();
        long textSize9 = N5.b_2.t(2131166026, composer);
        long lineHeight9 = TextUnitKt.getSp(20);
        TextStyle style9 = U0.F_2.b(0L, textSize9, regular, null, fontFamily9, null, 0L, null, 0, lineHeight9, 16646105);
        FontListFontFamily fontFamily10 = BottomBarItems.fontFamily();
        long textSize10 = N5.b_2.t(2131166034, composer);
        long lineHeight10 = TextUnitKt.getSp(20);
        TextStyle style10 = U0.F_2.b(0L, textSize10, bold, null, fontFamily10, null, 0L, null, 0, lineHeight10, 16646105);
        FontListFontFamily fontFamily11 = BottomBarItems.fontFamily();
        long textSize11 = N5.b_2.t(2131166030, composer);
        long lineHeight11 = TextUnitKt.getSp(16);
        TextStyle style11 = U0.F_2.b(0L, textSize11, bold, null, fontFamily11, null, 0L, null, 0, lineHeight11, 16646105);
        // The style order here follows the Typography parameter order, so a swap changes which slot gets
        // which style; display styles and titleMedium keep their defaults.
        Typography defaults = new Typography();
        // The resulting slots are: headlineLarge, headlineMedium and headlineSmall take style1 to
        // style3; titleLarge takes style4 and titleSmall style5; bodyLarge, bodyMedium and
        // bodySmall take style6 to style8; labelLarge, labelMedium and labelSmall take style9 to
        // style11.
        Typography typography = new Typography(defaults.getDisplayLarge(), defaults.getDisplayMedium(), defaults.getDisplaySmall(), style1, style2, style3, style4, defaults.getTitleMedium(), style5, style6, style7, style8, style9, style10, style11);
        composer.endReplaceGroup();
        return typography;
    }

    public static final boolean isTabletLayout(Composer composer) {
        composer.startReplaceGroup(136399541);
        // Resources.getBoolean resolves the id against the current configuration and throws
        // Resources.NotFoundException when the id is absent.
        boolean z = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getBoolean(2131034117);
        composer.endReplaceGroup();
        return z;
    }
}
