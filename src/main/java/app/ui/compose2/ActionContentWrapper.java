/*
 * Holds the arguments of one DialogsKt.CodeConfirmContent call so Compose can run it again as a
 * (Composer, Integer) lambda. invoke unpacks the stored content, title, message and both callbacks
 * and forwards them with flags derived from the saved changed value.
 */
package app.ui.compose2;

import E.E0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import coupon.content.CouponAvailableContent;
import kotlin.Unit;

public final class ActionContentWrapper
implements Function2 {
    public final CouponAvailableContent content;
    public final int changed;
    public final String title;
    public final String message;
    public final Function1 onInput;
    public final Function0 onAction;

    public ActionContentWrapper(CouponAvailableContent couponAvailableContent, String string, String string2, Function1 function1, Function0 function0, int n10) {
        this.content = couponAvailableContent;
        this.title = string;
        this.message = string2;
        this.onInput = function1;
        this.onAction = function0;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object number) {
        Composer composer = (Composer)object;
        ((Integer)number).intValue();
        // The caller's Integer is only unboxed, so null or a non-Integer throws, and its value is
        // then dropped. The flags passed on are the saved changed value with bit 0 set, so 6
        // becomes 7, then run through E0_2.d.
        int n10 = E0_2.d(this.changed | 1);
        CouponAvailableContent couponAvailableContent = this.content;
        String string = this.title;
        String string2 = this.message;
        Function1 function1 = this.onInput;
        Function0 function0 = this.onAction;
        DialogsKt.CodeConfirmContent(couponAvailableContent, string, string2, function1, function0, composer, n10);
        return Unit.INSTANCE;
    }
}
