/*
 * Deferred action whose kind decides what invoke does with target. Kind 0 builds the AppComponent
 * for a BaseApplication. Kind 1 posts an InviteFromContactsWish to an InviteCrewMemberActivity's
 * event channel and returns Unit. Kind 2 wraps a ValueHolder in a Snapshot, and any other kind
 * returns a CheckoutSuccess's payment method icon.
 */
package app.core;

import events.EventChannel;
import app.di3.AppComponent;
import app.holder2.ValueHolder;
import app.mgm.invite.InviteFromContactsWish;
import app.runtime.RuntimeUtils;
import app.startup.FrameworkConfigHolder;
import checkout.CheckoutResult;
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {

    public final int kind;
    public final Object target;

    public LazyFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                int persistentStorageInitializer = BaseApplication.DEFAULT_INDEX;
                BaseApplication base = (BaseApplication) target;
                // createDatabase runs on every kind 0 call, so each invocation gets a new
                // FrameworkConfigHolder and AppComponent.
                FrameworkConfigHolder applySingletonStartupHelper = new FrameworkConfigHolder(base.createDatabase());
                RuntimeUtils runtimeUtils = new RuntimeUtils(4);
                return new AppComponent(base, applySingletonStartupHelper, runtimeUtils);
            }
            case 1: {
                int i = InviteCrewMemberActivity.$stable;
                InviteCrewMemberActivity activity = (InviteCrewMemberActivity) target;
                EventChannel eventChannel = (EventChannel) activity.eventChannel.getValue();
                eventChannel.accept(InviteFromContactsWish.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                return new ValueHolder.Snapshot((ValueHolder) target);
            }
            // target must be a CheckoutResult.CheckoutSuccess on this path, or the cast throws.
            default: return ((CheckoutResult.CheckoutSuccess) target).getPaymentMethodIcon();
        }
    }
}
