package app.ui.compose;

import A3.f_2;
import kotlin.jvm.functions.Function1;
import Z.U_2;
import Z.k;
import Z.k$a_2$a;
import Z.r0_2;
import Z.y1_2;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ui.sheet.SheetValue;

public final class SheetStateHolder {
    // Remembered state starting as Closed, with an effect bound to the current view
    public static final r0_2 rememberSheetState(k composer) {
        composer.J(-1000586941);
        composer.J(782140112);
        Object state = composer.g();
        k$a_2$a empty = k.a_2.a;
        // The Closed state is built only when g() returns the empty marker. Otherwise the stored
        // slot value is reused as it is.
        if (state == empty) {
            state = f_2.o(SheetValue.Closed, y1_2.a);
            composer.B(state);
        }
        r0_2 sheetState = (r0_2) state;
        composer.A();
        View view = (View) composer.e(AndroidCompositionLocals_androidKt.f_4);
        composer.J(782144071);
        boolean viewChanged = composer.l(view);
        Object effect = composer.g();
        // A new SheetStateEffect is built when l(view) reports a change or nothing has been
        // stored, so a rebuilt effect captures the current view and sheetState.
        if (viewChanged || effect == empty) {
            effect = new SheetStateEffect(view, sheetState);
            composer.B(effect);
        }
        Function1 viewEffect = (Function1) effect;
        composer.A();
        U_2.a(view, viewEffect, composer);
        // This method makes three J calls and three A calls; keep them balanced.
        composer.A();
        return sheetState;
    }
}
