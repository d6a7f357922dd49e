/*
 * Function2 that, given a composer cast to k, calls one of two composables with the two captured
 * arguments and the stored flags; kind 0 picks ActionButton and any other value picks
 * SizedLabelValue.
 */
package app.compose2;

import E.E0_2;
import Z.k;
import app.pricing2.PricePlanComponents;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import profile.notifications.NotificationItem;

public final class ComposableActionWrapper implements Function2 {

    public final int kind;
    public final Serializable arg0;
    public final Object arg1;
    public final int changed;

    public ComposableActionWrapper(Serializable arg0, Object arg1, int changed, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        int kind = this.kind;
        k c = (k) composer;
        ((Integer) unused).intValue();
        switch (kind) {
            case 0:
                // Bit 0 of the stored flags is set before E0_2.d is applied, so a stored 6 is
                // passed on as 7.
                int changed = E0_2.d(this.changed | 1);
                CountdownComponentsKt.ActionButton((NotificationItem) arg0,
                        (Function1<? super Boolean, Unit>) arg1, c, changed);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so arg0 and arg1 must both be Strings or the
            // casts throw.
            default:
                int changed2 = E0_2.d(this.changed | 1);
                PricePlanComponents.SizedLabelValue((String) arg0, (String) arg1, c, changed2);
                return Unit.INSTANCE;
        }
    }
}
