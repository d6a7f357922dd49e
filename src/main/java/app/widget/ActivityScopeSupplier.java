/*
 * Supplies a value chosen by kind when invoked. Kinds 0, 2 and 3, and any kind outside 0 to 3,
 * return a new EventChannel. Kind 1 returns Unit. Each call creates a fresh channel, so no
 * instance is shared between callers.
 */
package app.widget;

import app.event.EventChannel;

import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.topup.checkout.blik.BlikCodeActivity;
import com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityScopeSupplier implements Function0 {
    public final int kind;

    public ActivityScopeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EventChannel<>();
            case 1:
                // Kind 1 alone yields Unit instead of a channel, so a caller that expects an
                // EventChannel must not use it.
                return Unit.INSTANCE;
            case 2:
                {
                    int stable = TorriLinActivity.$stable;
                    return new EventChannel<>();
                }
            case 3:
                {
                    int stable = BlikCodeActivity.$stable;
                    return new EventChannel<>();
                }
            // Covers kinds above 3 and all negative kinds.
            default:
                {
                    int stable = ChoosePricePlanActivity.$stable;
                    return new EventChannel<>();
                }
        }
    }
}
