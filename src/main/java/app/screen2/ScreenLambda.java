package app.screen2;

import kotlin.jvm.functions.Function2;

import E.E0_2;

import app.mgm.NavigateBackWishMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * This class holds every SupportScreen argument and passes them to SupportScreen in constructor
 * order. Reordering the same-typed Function0 parameters still compiles and wires the wrong callback.
 */
public final class ScreenLambda implements Function2 {
    public final NavigateBackWishMarker host;
    public final int flags;
    public final Function0 onCycleComplete;
    public final Function1 onDelete;
    public final Function0 onSave;
    public final Function0 onTap;
    public final Function0 saveText;
    public final Function0 title;

    public ScreenLambda(
            final NavigateBackWishMarker host,
            final Function1 onDelete,
            final Function0 onCycleComplete,
            final Function0 saveText,
            final Function0 title,
            final Function0 onSave,
            final Function0 onTap,
            final int flags) 
    {
        this.host = host;
        this.onDelete = onDelete;
        this.onCycleComplete = onCycleComplete;
        this.saveText = saveText;
        this.title = title;
        this.onSave = onSave;
        this.onTap = onTap;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The second argument must be an Integer. Its value is ignored, but a null or non-Integer
        // value still throws.
        final Composer d = (Composer) o;
        ((Integer) o_2).intValue();
        // The low bit is always set, so flags 0 becomes 1 and 6 becomes 7.
        final int changedFlags = E0_2.d(flags | 1);
        SupportScreenKt.SupportScreen(host, onDelete, onCycleComplete, saveText, title, onSave, onTap, d, changedFlags);
        return Unit.INSTANCE;
    }
}
