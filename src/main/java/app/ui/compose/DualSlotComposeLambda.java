/*
 * Captures every argument of one Toolbar overload together with the changed and index values, and
 * calls that overload again whenever the composer restarts the group.
 */
package app.ui.compose;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block for the small Toolbar that holds both slots, the wrapper and the modifier.
 */
public final class DualSlotComposeLambda
implements Function2 {
    public final Function2 first;
    public final Function2 second;
    public final Function3 wrapper;
    /**
     * This field holds a TopAppBarColors and is passed as Toolbar's fourth argument.
     */
    public final TopAppBarColors modifier;
    public final int changed;
    /**
     * Forwarded unchanged as Toolbar's final int, while changed is rebuilt before use.
     */
    public final int index;

    public DualSlotComposeLambda(Function2 first, Function2 second, Function3 wrapper, TopAppBarColors modifier, int changed, int index) {
        this.first = first;
        this.second = second;
        this.wrapper = wrapper;
        this.modifier = modifier;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer composer = (Composer)arg;
        ((Integer)param1).getClass();
        // For example, changed 12 with its low bit set gives 13, which then goes through E.E0_2.d.
        int flags = E.E0_2.d(this.changed | 1);
        TopAppBarColors modifier = this.modifier;
        int fallbackValue = this.index;
        ToolbarKt.Toolbar(this.first, this.second, this.wrapper, modifier, composer, flags, fallbackValue);
        return Unit.INSTANCE;
    }
}
