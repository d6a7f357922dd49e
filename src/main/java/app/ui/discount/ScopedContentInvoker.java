package app.ui.discount;

import E.E0_2;
import app.mgm.dashboard.DiscountSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedContentInvoker implements Function2 {
    public final DiscountSection scope;
    public final Function1 callback;
    public final int flags;

    public ScopedContentInvoker(DiscountSection large, Function1 callback, int flags) {
        this.scope = large;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is only unboxed. The low bit of flags is forced on, so 0 becomes 1, before
        // LargeDiscountCard.
        int updateChangedFlags = E0_2.d(this.flags | 1);
        DiscountCards.LargeDiscountCard(scope, callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
