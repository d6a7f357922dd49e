/*
 * Replays one of two composables as a (Composer, Integer) lambda. Kind 0 casts the content to a_2
 * for ContentContainerKt.ContentContainer, and any other kind casts it to String for
 * DetailsScreenKt.showIconLabel.
 */
package app.ui.compose2;

import E.E0_2;
import Ce.Function2;
import Z.Composer;
import h0.a_2;
import app.ui.compose3.DetailsScreenKt;
import oe.Unit;

public final class StringContentWrapper
implements Function2 {
    public final Object content;
    public final int changed;
    public final int kind;

    public StringContentWrapper(int n10, int n11, Object object) {
        this.kind = n11;
        this.content = object;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object x0) {
        int n10 = this.kind;
        Composer composer = (Composer)object;
        Integer integer = (Integer)x0;
        switch (n10) {
            case 0: {
                // getClass here and intValue in the other branch only force a null check on the
                // flag argument; its value is not used.
                integer.getClass();
                int n11 = E0_2.d(this.changed | 1);
                ContentContainerKt.ContentContainer((a_2)this.content, composer, n11);
                break;
            }
            default: {
                integer.intValue();
                int n11 = E0_2.d(this.changed | 1);
                DetailsScreenKt.showIconLabel((String)this.content, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}
