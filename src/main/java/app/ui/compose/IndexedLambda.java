/*
 * Invokes one of two composables chosen by kind: 0 draws LinearProgressBar, and any other value
 * draws OfferComposables.OffersSection.
 */
package app.ui.compose;

import Ce.p_2;
import E.E0_2;
import Z.k;
import app.offers.OfferComposables;
import kotlin.Unit;

public final class IndexedLambda implements p_2 {
    public final int kind;
    public final int flags;

    public IndexedLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).intValue();
                int updateChangedFlags = E0_2.d(this.flags | 1);
                // Both targets take the changed value first and p1, cast to k, second. This is the
                // reverse of the composer-first order used by the other calls in this package.
                LoadingProgressKt.LinearProgressBar(updateChangedFlags, (k) p1);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int updateChangedFlags2 = E0_2.d(this.flags | 1);
                OfferComposables.OffersSection(updateChangedFlags2, (k) p1);
                return Unit.INSTANCE;
        }
    }
}
