/*
 * One two-argument function that serves two screens, chosen by kind: kind 0 draws
 * CouponCenterUiKt.CouponBottomDialog from an EventTriggerPair and a Function0, and any other kind
 * draws LoginScreenKt.ContentScreen from a ContentState and a Function1. Content and callback are
 * stored untyped, so the casts in invoke succeed only when the caller pairs them with the matching
 * kind. The first argument is cast to Z.k and passed on as the composer.
 */
package app.ui.compose2;

import E.E0_2;
import app.login.LoginScreenKt;
import app.ui.compose.EventTriggerPair;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import onboarding.ContentState;

public final class ButtonLambda implements Function2 {

    public final int kind;

    /**
     * An EventTriggerPair when kind is 0, and a ContentState for any other kind.
     */
    public final Object content;

    /**
     * A Function0 when kind is 0, and a Function1 for any other kind.
     */
    public final Function callback;

    public final int flags;

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        Z.k composer = (Z.k) composerParam;
        Integer changed = (Integer) changedParam;
        switch (this.kind) {
            case 0: {
                // Unboxing here makes a null Integer throw NullPointerException.
                changed.intValue();
                int i = E0_2.d(this.flags | 1);
                CouponCenterUiKt.CouponBottomDialog(
                        (EventTriggerPair) this.content,
                        (Function0) this.callback,
                        composer,
                        i);

                return Unit.INSTANCE;
            }

            // Every kind other than 0 lands here; this branch casts the second argument but never
            // unboxes it, so a null Integer gets through.
            default: {
                int i = E0_2.d(this.flags | 1);
                LoginScreenKt.ContentScreen((ContentState) this.content, (Function1) this.callback, composer, i);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from field order: the third argument is the flags and the last is
     * the kind. For example, (state, cb, 6, 1) draws ContentScreen with E0_2.d(6 | 1) = E0_2.d(7).
     */
    public ButtonLambda(Object obj, Function function, int changedValue, int kindValue) {
        this.kind = kindValue;
        this.content = obj;
        this.callback = function;
        this.flags = changedValue;
    }
}
