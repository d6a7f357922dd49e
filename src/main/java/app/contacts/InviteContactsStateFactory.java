package app.contacts;

import events.EventStore;

import com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier chosen by kind. Kind 0 gives an EventFlow of NoOpEffect, kinds 1 and 2 give an
 * EventChannel, and kinds 3, 4 and any other value give an EventStore.
 */
public final class InviteContactsStateFactory implements Function0 {
    public final int kind;

    public InviteContactsStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4, which no file creates, stand in
            // InviteContactsStateFactoryOtherKinds.java, out of the build.
            // Any kind below 0 or above 4 falls here and gets an EventStore, unlike
            // InviteContactsModuleFactory, whose fallback returns a channel.
            default:
                {
                    int stable = UpdateRecurringSubscriptionSummaryActivity.$stable;
                    return new EventStore<>();
                }
        }
    }
}
