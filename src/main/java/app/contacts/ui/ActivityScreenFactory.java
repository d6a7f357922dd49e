package app.contacts.ui;

import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;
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
            // Kinds 0 to 2, which no file creates, stand in ActivityScreenFactoryOtherKinds.java,
            // out of the build.
            default:
                int i4 = ChoosePricePlanActivity.$stable;
                return new EventChannel();
        }
    }
}
