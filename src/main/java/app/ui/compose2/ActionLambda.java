/*
 * A two-argument function that, given a composer and an Integer, renders
 * CouponCenterUiKt.CouponInfoSheet for the stored EventTriggerPair and returns Unit. Repeated
 * calls reuse the same context and flags.
 */
package app.ui.compose2;

import E.E0_2;
import app.ui.compose.EventTriggerPair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final EventTriggerPair context;
    public final int flags;

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        Integer changed = (Integer) changedParam;
        // Unboxing makes a null second argument throw NullPointerException; the value is not used
        // otherwise.
        changed.intValue();
        // The lowest bit is forced on before the call to E0_2.d: flags 4 give 4 | 1 = 5, while
        // flags 5 stay 5.
        int i = E0_2.d(this.flags | 1);
        CouponCenterUiKt.CouponInfoSheet(this.context, composer, i);
        return Unit.INSTANCE;
    }

    public ActionLambda(EventTriggerPair context, int changedValue) {
        this.context = context;
        this.flags = changedValue;
    }
}
