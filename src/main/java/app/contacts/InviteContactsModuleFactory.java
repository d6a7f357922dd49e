package app.contacts;

import events.EventChannel;

import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier chosen by kind. Kind 2 gives a FlatMapWishHandler, kinds 4 and 5 give an EventStore,
 * and kinds 0, 1, 3 and any other value give an EventChannel. Each call builds a new object.
 */
public final class InviteContactsModuleFactory implements Function0 {
    public final int kind;

    public InviteContactsModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 5, which no file creates, stand in
            // InviteContactsModuleFactoryOtherKinds.java, out of the build.
            // Any kind outside 0 to 5 ends here and gets an EventChannel instead of an error.
            default:
                {
                    int stable = UpdateRecurringSubscriptionSummaryActivity.$stable;
                    return new EventChannel<>();
                }
        }
    }
}
