package app.contacts.ui;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
import disposables.Disposable;
import events.EventChannel;
import kotlin.jvm.functions.Function0;

/**
 * $r8$classId picks the product once per instance. Ids 0, 1 and 2 are explicit, and every other
 * id, negative ones included, takes the ChoosePricePlanActivity branch.
 */
public final class ActivityScreenFactory implements Function0 {
    public final int $r8$classId;

    public ActivityScreenFactory(int i) {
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
                int i2 = InviteFromContactsActivity.$r8$clinit;
                return new EventChannel();
            case 2:
                int i3 = BlikCodeActivity.$r8$clinit;
                // Only id 2 yields a Disposable. Every other id yields an EventChannel.
                return new Disposable();
            default:
                int i4 = ChoosePricePlanActivity.$r8$clinit;
                return new EventChannel();
        }
    }
}
