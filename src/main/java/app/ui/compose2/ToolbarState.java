/*
 * Replays one of three composables as a (Composer, Integer) lambda chosen by kind, with two
 * untyped slots recast for each kind. Kind 1 passes an ArrayList and a Function1 to
 * CodeScreenKt.MessageList, kind 0 passes two strings to CouponCenterUiKt.MessageText, and any
 * other kind renders a PaymentSuccessActivity's content with a TopUpViewModel. A slot holding the
 * wrong type for its kind throws ClassCastException on invoke.
 */
package app.ui.compose2;

import E.E0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.code.CodeScreenKt;
import com.soltevio.ui.topup.PaymentSuccessActivity;
import com.soltevio.ui.topup.TopUpViewModel;
import kotlin.Unit;

import java.util.ArrayList;

public final class ToolbarState
implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ToolbarState(int n10, int n11, Object object, Object object2) {
        this.kind = n11;
        this.first = object;
        this.second = object2;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object serializable) {
        int n10 = this.kind;
        Composer composer = (Composer)object;
        Integer integer = (Integer)serializable;
        switch (n10) {
            case 1: {
                integer.getClass();
                // All branches give the saved changed value bit 0, so 2 becomes 3, before E0_2.d.
                // The caller's Integer is only null-checked through getClass or intValue.
                int n11 = E0_2.d(this.changed | 1);
                CodeScreenKt.MessageList((ArrayList)this.first, (Function1)this.second, composer, n11);
                break;
            }
            case 0: {
                integer.intValue();
                int n11 = E0_2.d(this.changed | 1);
                CouponCenterUiKt.MessageText((String)this.first, (String)this.second, composer, n11);
                break;
            }
            default: {
                integer.intValue();
                int stable = PaymentSuccessActivity.$stable;
                int n11 = E0_2.d(this.changed | 1);
                ((PaymentSuccessActivity)this.first).renderContent((TopUpViewModel)this.second, composer, n11);
            }
        }
        return Unit.INSTANCE;
    }
}
