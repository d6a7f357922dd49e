/*
 * Invoked with a Z.k instance, it forwards data to one composable picked by kind. Kind 0 sends it
 * as an EventTriggerPair to MiscHelpers.finishActivityFallback, and any other kind sends it as a
 * CouponOccupiedContent to CouponCardKt.CouponDetails.
 */
package app.ui.compose;

public final class ToolbarBinder implements Ce.p_2 {
    public final int kind;
    public final Object data;
    public final int changedBits;

    /**
     * changedBits comes first in the constructor and kind second. Passing them the other way round
     * selects the branch from the wrong value.
     */
    public ToolbarBinder(int changedBits, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Z.k composer = (Z.k) composerArg;
        ((Integer) changedArg).intValue();

        switch (kind) {
            case 0: {
                int changed = E.E0_2.d(changedBits | 1);
                MiscHelpers.finishActivityFallback((EventTriggerPair) data, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = E.E0_2.d(changedBits | 1);
                app.ui.compose2.CouponCardKt.CouponDetails(
                        (coupon.content.CouponOccupiedContent) data, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
