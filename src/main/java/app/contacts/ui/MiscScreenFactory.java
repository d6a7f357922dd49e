/*
 * Returns a result chosen by the id fixed at construction. Ids 0, 1, 3 and 4 give a new
 * EventChannel, id 2 gives Unit, and every other id gives a new EventStore.
 */
package app.contacts.ui;

import events.EventChannel;
import events.EventStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;

public final class MiscScreenFactory implements Function0 {
    public final int $r8$classId;

    public MiscScreenFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            case 0:
                int i = TorriLinActivity.$r8$clinit;
                return new EventChannel();
            // Ids 0 and 1 both return an EventChannel, but id 1 reads no activity class.
            case 1:
                return new EventChannel();
            // Id 2 returns the shared Unit.INSTANCE instead of a new object, so every call yields
            // the same instance.
            case 2:
                return Unit.INSTANCE;
            case 3:
                int i2 = PaymentMethodsActivity.$r8$clinit;
                return new EventChannel();
            case 4:
                int i3 = BalanceActivity.$r8$clinit;
                return new EventChannel();
            // Every id above 4 or below 0 reaches this branch and yields a new EventStore.
            default:
                int i4 = ChoosePricePlanActivity.$r8$clinit;
                return new EventStore();
        }
    }
}
