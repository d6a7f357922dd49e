package app.contacts.ui;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.topup.offer.ElviTiaActivity;
import disposables.Disposable;
import events.EventChannel;
import events.EventStore;

/** The kinds of TopUpScreenFactory that no file creates, moved here unchanged. */
final class TopUpScreenFactoryOtherKinds {
    public final int $r8$classId;

    TopUpScreenFactoryOtherKinds(int i) {
        this.$r8$classId = i;
    }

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
        }
        throw new IllegalArgumentException("kind " + $r8$classId);
    }
}
