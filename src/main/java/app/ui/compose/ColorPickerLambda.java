/*
 * Holds the arguments for DialogsKt.SuccessBottomDialog and, when invoked with a composer and an
 * Integer, calls that dialog with them and returns Unit.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.ui.state.GenericDoneContent;
import kotlin.Unit;

public final class ColorPickerLambda implements Function2 {
    public final GenericDoneContent state;
    public final int flags;
    public final Function0 onClick;
    public final int extra;

    public ColorPickerLambda(GenericDoneContent state, int flags, Function0 onClick, int extra) {
        this.state = state;
        this.flags = flags;
        this.onClick = onClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw; the Integer's value is
        // discarded, so only extra, with bit 0 set and passed through E0_2.d, reaches the dialog
        // as its changed argument.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = E0_2.d(extra | 1);
        DialogsKt.SuccessBottomDialog(state, flags, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
