/*
 * Captures the arguments of one CouponCardKt.CouponItem call so it can be run again as a
 * (Composer, Integer) lambda. The stored coupon content, name, description and both callbacks are
 * forwarded unchanged.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import E.E0_2;
import androidx.compose.runtime.Composer;
import coupon.content.CouponOccupiedContent;
import kotlin.Unit;

public final class ContentWrapper
implements Function2 {
    public final String description;
    public final String name;
    public final CouponOccupiedContent content;
    public final Function0 onClick;
    public final Function1 onAction;
    public final int changed;

    public ContentWrapper(CouponOccupiedContent couponOccupiedContent, String string, String string2, Function0 function0, Function1 function1, int n10) {
        this.content = couponOccupiedContent;
        this.name = string;
        this.description = string2;
        this.onClick = function0;
        this.onAction = function1;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Only the flags are recomputed on each call: bit 0 is set on the saved changed value, so
        // 8 becomes 9, before E0_2.d. The Integer argument is unboxed and ignored.
        int n10 = E0_2.d(this.changed | 1);
        CouponCardKt.CouponItem(this.content, this.name, this.description, this.onClick, this.onAction, composer, n10);
        return Unit.INSTANCE;
    }
}
