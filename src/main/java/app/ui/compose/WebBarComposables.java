/*
 * Two composables that draw a bar from a Shape, CardColors and CardElevation around a content
 * slot. RenderWebBarWithDefaults fills in values for parameters flagged as omitted in
 * changedDefaults, then calls RenderWebBar. RenderWebBar calls W.y0_2.c when a click callback is
 * present and W.y0_2.d otherwise. Both build a dirty bit set with three bits per parameter, from
 * the caller's changed value and the composer's checks, and skip all work when every parameter is
 * unchanged and skipping is allowed. Each then stores a wrapper object in its restart scope so the
 * same call can be run again.
 */
package app.ui.compose;

import W.j3_2;
import kotlin.jvm.functions.Function0;

public final class WebBarComposables {
    public static final void RenderWebBar(androidx.compose.ui.Modifier modifier, Function0 onClick,
            androidx.compose.ui.graphics.Shape colors, androidx.compose.material3.CardColors textStyle, androidx.compose.material3.CardElevation shapes,
            androidx.compose.runtime.internal.ComposableLambdaImpl slot, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerRef = composer.startRestartGroup(1800517665);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1 for modifier. When both low
        // bits of its slot are 0 the composer is asked, and 4 (differs) or 2 (same) is written
        // into that slot.
        if ((changed & 6) == 0) {
            dirty = (composerRef.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // onClick and slot use changedInstance rather than changed. The slot markers run from
            // 16/32 for onClick up to 65536/131072 for slot.
            dirty |= composerRef.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerRef.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerRef.changed(textStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerRef.changed(shapes) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerRef.changedInstance(slot) ? 131072 : 65536;
        }
        // When all six parameters are reported the same and bit 0 is clear, dirty is
        // 2+16+128+1024+8192+65536 = 74898, which the mask 0x12493 leaves intact, so only then may
        // the body be skipped. A 4 in place of a 2 in any slot, or bit 0 set, breaks the match.
        if ((0x12493 & dirty) == 74898 && composerRef.getSkipping()) {
            composerRef.skipToGroupEnd();
        } else {
            composerRef.startDefaults();
            // Nothing else runs between startDefaults and endDefaults here. Bit 0 of changed, with
            // defaults still valid, only adds the skip call.
            if ((changed & 1) != 0 && !composerRef.getDefaultsInvalid()) {
                composerRef.skipToGroupEnd();
            }
            composerRef.endDefaults();
            // A null onClick selects W.y0_2.d, which takes no callback. Each branch has its own
            // replace group key, so switching between them replaces the group rather than reusing
            // it.
            if (onClick != null) {
                composerRef.startReplaceGroup(-1960343250);
                // Realigns dirty for W.y0_2.c's parameter order. onClick comes first, so its slot
                // moves down by 3 (dirty >> 3 & 0xe), and modifier comes second, so it moves up by
                // 3 (shifted & 0x70). false fills the third slot, so colors, textStyle and shapes
                // also move up by 3, and slot, which follows a null, moves up by 6.
                int shifted = dirty << 3;
                W.y0_2.c(onClick, modifier, false, colors, textStyle, shapes, null,
                        slot, composerRef, 0xe000 & shifted | (dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x1c00) | 0x70000 & shifted | dirty << 6 & 0x1c00000);
                composerRef.endReplaceGroup();
            } else {
                composerRef.startReplaceGroup(-1960116051);
                // W.y0_2.d has no callback slot, so modifier keeps bits 1-3 (dirty & 0xe) and
                // colors, textStyle, shapes and slot each move down one slot. For example, colors'
                // 0x380 becomes 0x70 after >> 3.
                int shiftedDown = dirty >> 3;
                W.y0_2.d(modifier, colors, textStyle, shapes, slot, composerRef, dirty & 0xe | shiftedDown & 0x70 | shiftedDown & 0x380 | shiftedDown & 0x1c00 | shiftedDown & 0xe000, 0);
                composerRef.endReplaceGroup();
            }
        }
        // When endRestartGroup gives a scope, a WebBarContentBasic holding the same arguments and
        // the original changed value is stored in it.
        androidx.compose.runtime.ScopeUpdateScope scope = composerRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WebBarContentBasic(modifier, onClick, colors, textStyle, shapes, slot, changed));
        }
    }

    public static final void RenderWebBarWithDefaults(androidx.compose.ui.Modifier modifier,
            Function0 onClick, androidx.compose.ui.graphics.Shape colors, androidx.compose.material3.CardColors textStyle,
            androidx.compose.material3.CardElevation shapes, androidx.compose.runtime.internal.ComposableLambdaImpl slot, androidx.compose.runtime.Composer composer,
            int changed, int changedDefaults) {
        androidx.compose.runtime.Composer composerRef = composer.startRestartGroup(-916094284);
        // changedDefaults marks omitted parameters: bit 1 for modifier, 2 for onClick, 4 for
        // colors and 8 for textStyle. An omitted parameter's dirty slot is filled without asking
        // the composer.
        int defaultsFlag = changedDefaults & 1;
        int dirty;
        androidx.compose.ui.Modifier modifierLocal;
        if (defaultsFlag != 0) {
            // Setting 6 includes the 2 bit that the skip test checks, so an omitted modifier never
            // blocks skipping.
            dirty = changed | 6;
            modifierLocal = modifier;
        } else if ((changed & 6) == 0) {
            modifierLocal = modifier;
            dirty = (composerRef.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierLocal = modifier;
            dirty = changed;
        }
        int onClickFlag = changedDefaults & 2;
        Function0 onClickLocal;
        if (onClickFlag != 0) {
            dirty |= 0x30;
            onClickLocal = onClick;
        } else if ((changed & 0x30) == 0) {
            onClickLocal = onClick;
            dirty |= composerRef.changedInstance(onClick) ? 32 : 16;
        } else {
            onClickLocal = onClick;
        }
        androidx.compose.ui.graphics.Shape colorsLocal;
        if ((changed & 0x180) == 0) {
            int bits;
            // An omitted colors value is recorded as the same (128) without calling changed,
            // because the value used is replaced further down when defaults are applied.
            if ((changedDefaults & 4) == 0) {
                colorsLocal = colors;
                if (composerRef.changed(colors)) {
                    bits = 256;
                } else {
                    bits = 128;
                }
            } else {
                colorsLocal = colors;
                bits = 128;
            }
            dirty |= bits;
        } else {
            colorsLocal = colors;
        }
        androidx.compose.material3.CardColors textStyleLocal;
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((changedDefaults & 8) == 0) {
                textStyleLocal = textStyle;
                if (composerRef.changed(textStyle)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                textStyleLocal = textStyle;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            textStyleLocal = textStyle;
        }
        // shapes is never compared. Unless the caller filled its slot, 0x2000, the "same" marker,
        // is written. Whenever the defaults block runs, shapes is replaced by W.m0_2.d(62, 16)
        // whatever was passed.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerRef.changedInstance(slot) ? 131072 : 65536;
        }
        androidx.compose.material3.CardElevation shapesLocal;
        // The same 74898 test as in RenderWebBar. On skip, shapes keeps the caller's value so the
        // restart wrapper gets it.
        if ((0x12493 & dirty) == 74898 && composerRef.getSkipping()) {
            composerRef.skipToGroupEnd();
            shapesLocal = shapes;
        } else {
            composerRef.startDefaults();
            int bits;
            // When the caller set bit 0 and defaults are still valid, the values passed in are
            // kept, and the slots of an omitted colors or textStyle are cleared along with
            // shapes'.
            if ((changed & 1) != 0 && !composerRef.getDefaultsInvalid()) {
                composerRef.skipToGroupEnd();
                if ((changedDefaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                shapesLocal = shapes;
                // Clears textStyle's 0x1c00 only if it was omitted, and always clears shapes'
                // 0xe000.
                bits = ((changedDefaults & 8) != 0 ? dirty & ~0x1c00 : dirty) & ~0xe000;
            } else {
                // Omitted parameters get defaults: Modifier.Companion, a null onClick, j3_2.a for
                // colors, and a value from the consumed ColorScheme for textStyle. The colors and
                // textStyle slots are then cleared to 0 so RenderWebBar asks the composer about
                // them itself.
                if (defaultsFlag != 0) {
                    modifierLocal = androidx.compose.ui.Modifier.Companion;
                }
                if (onClickFlag != 0) {
                    onClickLocal = null;
                }
                if ((changedDefaults & 4) != 0) {
                    colorsLocal = j3_2.a(Y.h_2.c, composerRef);
                    dirty &= ~0x380;
                }
                if ((changedDefaults & 8) != 0) {
                    textStyleLocal = W.m0_2.f(
                            (androidx.compose.material3.ColorScheme) composerRef.consume(W.P0_2.a_6));
                    dirty &= ~0x1c00;
                }
                composerRef.startReplaceGroup(926512217);
                composerRef.endReplaceGroup();
                shapesLocal = W.m0_2.d(62, 16);
                bits = dirty & ~0xe000;
            }
            composerRef.endDefaults();
            // bits & 0x7fffe keeps only bits 1-18, the six parameter slots, so bit 0 and anything
            // above are not passed to RenderWebBar.
            RenderWebBar(modifierLocal, onClickLocal, colorsLocal, textStyleLocal, shapesLocal,
                    slot, composerRef, bits & 0x7fffe);
        }
        // The wrapper stores the resolved locals but the original changed and changedDefaults, so
        // a repeat call sees the same omission flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composerRef.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WebBarContent(modifierLocal, onClickLocal, colorsLocal, textStyleLocal, shapesLocal, slot, changed, changedDefaults));
        }
    }
}
