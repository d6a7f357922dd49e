/*
 * Selects by kind between two targets: 0 shows AnimatedCountdownContent from a NotificationsState
 * and a Function1 over NotificationItem, while any other value shows PaymentMethodItem from a
 * CardPaymentMethod and a Function0.
 */
package app.compose2;

import E.E0_2;
import Z.k;
import app.addcard.ui.AddCardComposablesKt;
import app.payment.method.PaymentMethod;
import java.io.Serializable;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import profile.notifications.NotificationItem;
import profile.notifications.NotificationsState;

/**
 * Invokes a composable function with captured arguments; {@code kind} selects which one.
 */
public final class ComposableCallWrapper implements Function2 {

    public final int kind;
    public final Serializable arg0;
    /**
     * Typed as plain kotlin Function so that both a Function1 and a Function0 fit; invoke casts it
     * to the shape that its kind expects.
     */
    public final Function arg1;
    public final int changed;

    public ComposableCallWrapper(Serializable arg0, Function arg1, int changed, int kind) {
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
                // As in the other branch, bit 0 is forced on before E0_2.d, so a stored 0 is
                // passed on as 1.
                int changed = E0_2.d(this.changed | 1);
                CountdownComponentsKt.AnimatedCountdownContent((NotificationsState) arg0,
                        (Function1<NotificationItem, Unit>) arg1, c, changed);
                return Unit.INSTANCE;
            // Every nonzero kind, negative values included, reaches this branch and casts arg0 to
            // CardPaymentMethod.
            default:
                int changed2 = E0_2.d(this.changed | 1);
                AddCardComposablesKt.PaymentMethodItem((PaymentMethod.CardPaymentMethod) arg0,
                        (Function0<Unit>) arg1, c, changed2);
                return Unit.INSTANCE;
        }
    }
}
