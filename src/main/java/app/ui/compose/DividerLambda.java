/*
 * Draws one of two composables chosen by kind, passing only the composer and flags with bit 0 set
 * and passed through E0_2.d.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import app.ui.discount.DiscountScreensKt;
import kotlin.Unit;

public final class DividerLambda implements Function2 {
    public final int kind;
    public final int flags;

    /**
     * flags comes first and kind second, so new DividerLambda(x, 0) draws DelayedProgressDialog
     * with x as its flags.
     */
    public DividerLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 draws DelayedProgressDialog; any other value, negative included, draws
        // GradientDot.
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                LoadingProgressKt.DelayedProgressDialog((Composer) p1, E0_2.d(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                DiscountScreensKt.GradientDot((Composer) p1, E0_2.d(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
