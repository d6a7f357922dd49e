/*
 * Function2 that re-runs DiscountDetailContent for the captured active contributors and callback,
 * using the composer it is given. The changed argument is unboxed but never used, so only a null
 * or non-Integer value there affects the call, by throwing.
 */
package app.ui.discount;

import E.E0_2;
import app.mgm.dashboard.DiscountSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final DiscountSection.DiscountState.ActiveContributors content;
    public final Function1 callback;
    public final int flags;

    public ContentRecomposer(DiscountSection.DiscountState.ActiveContributors activeContributors, Function1 callback, int flags) {
        this.content = activeContributors;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored flags is forced on before E0_2.d; for example stored flags 0 go in
        // as 1.
        int updateChangedFlags = E0_2.d(this.flags | 1);
        DiscountScreensKt.DiscountDetailContent(content, callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
