package app.screen2;

import kotlin.jvm.functions.Function2;

import E.E0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ListLambda implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter listState;
    public final Function0 onSuccess;
    public final int flags;

    public ListLambda(
            final androidx.compose.ui.graphics.painter.Painter listState,
            final Function0 onSuccess,
            final int flags) 
    {
        this.listState = listState;
        this.onSuccess = onSuccess;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The Integer argument is unboxed but otherwise unused, so null throws.
        final Composer d = (Composer) o;
        ((Integer) o_2).intValue();
        // The low bit is forced on, so flags 0 becomes 1.
        final int changedFlags = E0_2.d(this.flags | 1);
        SupportScreenKt.PainterIconButton(listState, onSuccess, d, changedFlags);
        return Unit.INSTANCE;
    }
}
