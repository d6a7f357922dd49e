package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import Z.k;
import Z.r0_2;
import h0.a_2;
import kotlin.Unit;

public final class StyledSurfaceLambda implements Function2 {
    public final int flags;
    public final r0_2 state;
    public final a_2 content;
    public final int extra;

    public StyledSurfaceLambda(int flags, r0_2 state, a_2 content, int extra) {
        this.flags = flags;
        this.state = state;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k composer = (k) p1;
        ((Integer) p2).getClass();
        // The changed bits come from extra. flags is forwarded as the first argument of
        // DialogFrameWithContent, ahead of state and content.
        int updateChangedFlags = E0_2.d(extra | 1);
        a_2 composableContent = this.content;
        DialogsKt.DialogFrameWithContent(flags, state, composableContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
