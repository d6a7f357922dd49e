/*
 * Builds a new object on each call, chosen by the id fixed at construction. Ids 0, 3 and 4 give a
 * new EventChannel, 2 and the default give a new EventStore, and 1 gives an empty LinkedHashSet.
 */
package app.contacts.ui;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashSet;

public final class CollectionScreenFactory implements Function0 {
    public final int $r8$classId;

    public CollectionScreenFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            case 0:
                int i = TorriLinActivity.$r8$clinit;
                return new EventChannel();
            case 1:
                // Id 1 reads no activity class and returns a plain collection instead of an event
                // type, so callers must not assume one result type across ids.
                return new LinkedHashSet();
            case 2:
                int i2 = InviteFromContactsActivity.$r8$clinit;
                return new EventStore();
            case 3:
                int i3 = PaymentMethodsActivity.$r8$clinit;
                return new EventChannel();
            case 4:
                int i4 = BalanceActivity.$r8$clinit;
                return new EventChannel();
            // Any id other than 0 to 4, including negative ones, lands here; for example, ids 5
            // and 42 both yield a new EventStore.
            default:
                int i5 = ChoosePricePlanActivity.$r8$clinit;
                return new EventStore();
        }
    }
}
