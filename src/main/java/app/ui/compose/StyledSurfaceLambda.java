/*
 * Calls DialogsKt.DialogFrameWithContent with the stored flags, state and content. It casts p1 to
 * Composer and ignores the Integer's value.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StyledSurfaceLambda implements Function2 {
    public final int flags;
    public final MutableState state;
    public final ComposableLambdaImpl content;
    public final int extra;

    public StyledSurfaceLambda(int flags, MutableState state, ComposableLambdaImpl content, int extra) {
        this.flags = flags;
        this.state = state;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // extra, not flags, is the value that gets bit 0 set and is passed through E0_2.d as the
        // changed argument; flags goes in the first position unchanged.
        int updateChangedFlags = E0_2.d(extra | 1);
        ComposableLambdaImpl composableContent = this.content;
        // The cast to Function2 is checked at run time, so content that does not implement it
        // throws here.
        DialogsKt.DialogFrameWithContent(flags, state, (Function2) composableContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
