/*
 * A two-argument function invoked with a composer and a boxed Integer. It calls
 * InputVerificationCodeWishMaker.toggle with the captured enabled state and the captured flags
 * with bit 0 set, passed through E0_2.d, then returns Unit.INSTANCE.
 */
package app.soldero;

import functions.Function2;

import runtime.Composer;

import E.E0_2;

import kotlin.Unit;

public final class ToggleComposableLambda implements Function2 {
    public final boolean enabled;
    public final int flags;

    public ToggleComposableLambda(int flags, boolean enabled) {
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        boolean enabled = this.enabled;
        int flags = this.flags;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        int updateChangedFlags = E0_2.d(flags | 1);
        InputVerificationCodeWishMaker.toggle(enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
