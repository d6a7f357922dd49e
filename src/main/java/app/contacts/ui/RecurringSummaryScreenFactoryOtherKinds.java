package app.contacts.ui;

import events.EventChannel;
import com.soltevio.ui.torriLin.TorriLinActivity;

/** The kinds of RecurringSummaryScreenFactory that no file creates, moved here unchanged. */
final class RecurringSummaryScreenFactoryOtherKinds {
    public final int $r8$classId;

    RecurringSummaryScreenFactoryOtherKinds(int i) {
        this.$r8$classId = i;
    }

    public final Object invoke() {
        // Static reads below only trigger initialization of the owning activity class.
        switch (this.$r8$classId) {
            case 0:
                int i = TorriLinActivity.$r8$clinit;
                return new EventChannel();
        }
        throw new IllegalArgumentException("kind " + $r8$classId);
    }
}
