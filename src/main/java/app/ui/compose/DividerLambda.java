package app.ui.compose;

import Ce.p_2;
import E.E0_2;
import Z.k;
import app.ui.discount.DiscountScreensKt;
import oe.G_2;

public final class DividerLambda implements p_2 {
    public final int kind;
    public final int flags;

    /**
     * The constructor order is flags, then kind.
     */
    public DividerLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 draws DelayedProgressDialog; any other value, negative included, draws
        // PreviewBanner.
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                LoadingProgressKt.DelayedProgressDialog(E0_2.d(this.flags | 1), (k) p1);
                return G_2.a;
            default:
                ((Integer) p2).intValue();
                DiscountScreensKt.PreviewBanner(E0_2.d(this.flags | 1), (k) p1);
                return G_2.a;
        }
    }
}
