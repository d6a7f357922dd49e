package app.contacts.ui;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity;
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity;
import disposables.Disposable;
import events.EventChannel;

/** The kinds of ActivityScreenFactory that no file creates, moved here unchanged. */
final class ActivityScreenFactoryOtherKinds {
    public final int $r8$classId;

    ActivityScreenFactoryOtherKinds(int i) {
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
                return new EventChannel();
            case 2:
                int i3 = BlikCodeActivity.$r8$clinit;
                // Only id 2 yields a Disposable. Every other id yields an EventChannel.
                return new Disposable();
        }
        throw new IllegalArgumentException("kind " + $r8$classId);
    }
}
