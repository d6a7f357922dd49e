package app.ui.compose;

import Ce.a_2;
import Ce.p_2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.ui.state.GenericDoneContent;
import oe.G_2;

public final class ColorPickerLambda implements p_2 {
    public final GenericDoneContent state;
    public final int flags;
    public final a_2 onClick;
    public final int extra;

    public ColorPickerLambda(GenericDoneContent state, int flags, a_2 onClick, int extra) {
        this.state = state;
        this.flags = flags;
        this.onClick = onClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed bits come from extra. flags is passed as SuccessBottomDialog's second
        // argument, not as changed bits.
        int updateChangedFlags = E0_2.d(extra | 1);
        DialogsKt.SuccessBottomDialog(state, flags, onClick, composer, updateChangedFlags);
        return G_2.a;
    }
}
