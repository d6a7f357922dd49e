package app.contacts.ui;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.topup.offer.ElviTiaActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
import disposables.Disposable;
import events.EventChannel;
import events.EventStore;
import kotlin.jvm.functions.Function0;

/**
 * Each call returns a new object. Id 1 gives an EventStore, id 2 a Disposable, and all others an
 * EventChannel.
 */
public final class TopUpScreenFactory implements Function0 {
    public final int $r8$classId;

    public TopUpScreenFactory(int i) {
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
                return new EventStore();
            case 2:
                int i3 = ElviTiaActivity.$r8$clinit;
                return new Disposable();
            // Any id outside 0 to 2 lands here, not only 3.
            default:
                int i4 = ChoosePricePlanActivity.$r8$clinit;
                return new EventChannel();
        }
    }
}
