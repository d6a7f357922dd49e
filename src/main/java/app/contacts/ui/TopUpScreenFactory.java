package app.contacts.ui;

import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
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
            // Kinds 0 to 2, which no file creates, stand in TopUpScreenFactoryOtherKinds.java, out
            // of the build.
            // Any id outside 0 to 2 lands here, not only 3.
            default:
                int i4 = ChoosePricePlanActivity.$stable;
                return new EventChannel();
        }
    }
}
