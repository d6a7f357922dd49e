/*
 * Keeps one MutableState of KeyboardState across recompositions. It also ties a
 * LayoutListenerEffect, built from that state and the current View, to DisposableEffect keyed on
 * the view. The effect object is rebuilt only for a new View instance, and DisposableEffect runs
 * it again whenever that key changes.
 */
package app.ui.compose;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ui.keyboard.KeyboardState;

public final class SheetStateHolder {
    // Remembered state starting as Closed, with an effect bound to the current view
    public static final MutableState rememberSheetState(Composer composer) {
        composer.startReplaceGroup(-1000586941);
        composer.startReplaceGroup(782140112);
        // Only the first composition finds the empty marker and creates the state. Later passes
        // reuse the stored instance, so callers always get the same MutableState.
        Object state = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (state == empty) {
            // structuralEqualityPolicy compares values with equals, so writing a KeyboardState
            // equal to the current one does not invalidate readers.
            state = SnapshotStateKt.mutableStateOf(KeyboardState.Closed, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        MutableState sheetState = (MutableState) state;
        composer.endReplaceGroup();
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        composer.startReplaceGroup(782144071);
        // changedInstance compares by identity, so any different View object leads to a new
        // LayoutListenerEffect, even one equal to the old view.
        boolean viewChanged = composer.changedInstance(view);
        Object effect = composer.rememberedValue();
        if (viewChanged || effect == empty) {
            effect = new LayoutListenerEffect(view, sheetState);
            composer.updateRememberedValue(effect);
        }
        Function1 viewEffect = (Function1) effect;
        composer.endReplaceGroup();
        EffectsKt.DisposableEffect(view, viewEffect, composer, 0);
        // Closes the outer group opened on entry; every start in this method is matched by one end
        // before the return.
        composer.endReplaceGroup();
        return sheetState;
    }
}
