/*
 * Returns a result chosen by the id fixed at construction. Ids 0, 2, 3, 5 and the default give a
 * new EventChannel, id 1 gives a new ObjectSerializer for TfaMethodsDestination, and id 4 gives
 * null.
 */
package app.contacts.ui;

import Z.w1_2;
import events.EventChannel;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import locals.Locals;
import twofactor2.TfaMethodsDestination;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.payment.PaymentMethodsActivity;
import com.soltevio.ui.topup.balance.BalanceActivity;

import java.lang.annotation.Annotation;

public final class TfaMethodsScreenFactory implements Function0 {
    public final int $r8$classId;

    public TfaMethodsScreenFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Static reads below only trigger initialization of the owning class.
        switch (this.$r8$classId) {
            case 0:
                int i = TorriLinActivity.$r8$clinit;
                return new EventChannel();
            case 1:
                // The serial name is a fixed string, so it stays the same if TfaMethodsDestination
                // moves; a new serializer with no annotations is built on each call.
                return new ObjectSerializer("com.soltevio.ui.login.twoFactor.TfaDestinations.TfaMethods", TfaMethodsDestination.INSTANCE, new Annotation[0]);
            case 2:
                // Id 2 returns an EventChannel without reading any class first.
                return new EventChannel();
            case 3:
                int i2 = InviteFromContactsActivity.$r8$clinit;
                return new EventChannel();
            case 4:
                // Id 4 reads Locals.local into an unused local and then returns null, so callers
                // that use id 4 must accept a null result.
                w1_2 compositionLocal = Locals.local;
                return null;
            case 5:
                int i3 = PaymentMethodsActivity.$r8$clinit;
                return new EventChannel();
            // Ids 6 and above, and all negative ids, reach this branch.
            default:
                int i4 = BalanceActivity.$r8$clinit;
                return new EventChannel();
        }
    }
}
