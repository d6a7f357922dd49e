/*
 * Replays a stored call to one of two composables when invoked with a composer and an Integer. The
 * CouponCenterContent constructor sets kind 0, which leads to
 * CouponCenterUiKt.CouponCenterContent. The StateMarker constructor sets kind 1, which leads to
 * CodeScreenKt.ScreenScaffold. The two modes share fields, so subscription and extra hold
 * different types per kind and are cast back in invoke. The flags always get their lowest bit set
 * before they pass through E0_2.d.
 */
package app.ui.compose2;

import E.E0_2;
import app.code.CodeScreenKt;
import coupon.content.CouponCenterContent;
import app.ui.compose.EventTriggerPair;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kyc.mobywatel.StateMarker;

public final class SubscriptionLambda implements Function2 {
    public final int kind;
    /**
     * A CouponCenterContent for kind 0 and a StateMarker for kind 1.
     */
    public final Serializable subscription;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onClose;
    public final Function0 onConfirm;
    /**
     * A Function0 for kind 0 and an EventTriggerPair for kind 1.
     */
    public final Object extra;
    public final int flags;

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        // Only kind 1 reaches ScreenScaffold; any other value falls to the coupon branch.
        switch (this.kind) {
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                Integer changed = (Integer) changedParam;
                // Unboxing makes a null second argument throw NullPointerException; its value is
                // not used.
                changed.intValue();
                int i = E0_2.d(this.flags | 1);
                // Passes extra second, then onSelect, onChange, onClose and onConfirm, which is
                // the order of the StateMarker constructor's parameters.
                CodeScreenKt.ScreenScaffold((StateMarker) this.subscription, (EventTriggerPair) this.extra, this.onSelect, this.onChange, this.onClose, this.onConfirm, composer, i);
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
                Integer changed = (Integer) changedParam;
                changed.intValue();
                // Passes onSelect, onClose, onConfirm, onChange and then extra, which is the order
                // of the CouponCenterContent constructor's parameters; extra must therefore hold a
                // Function0 here.
                CouponCenterUiKt.CouponCenterContent(
                        (CouponCenterContent) this.subscription,
                        this.onSelect,
                        this.onClose,
                        this.onConfirm,
                        this.onChange,
                        (Function0) this.extra,
                        composer,
                        E0_2.d(this.flags | 1));

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the fifth argument, a Function1, in onChange and the sixth, a Function0, in extra.
     * The kind-0 branch relies on that pairing.
     */
    public SubscriptionLambda(CouponCenterContent couponCenterContent, Function1 function1, Function0 function0, Function0 function02, Function1 function11, Function0 function03, int changedValue) {
        this.kind = 0;

        this.subscription = couponCenterContent;
        this.onSelect = function1;
        this.onClose = function0;
        this.onConfirm = function02;
        this.onChange = function11;
        this.extra = function03;
        this.flags = changedValue;
    }

    /**
     * Stores the EventTriggerPair in extra and takes the Function1 callbacks before the Function0
     * ones. For example, flags 2 reach ScreenScaffold as E0_2.d(3).
     */
    public SubscriptionLambda(StateMarker stateMarker, EventTriggerPair context, Function1 function1, Function1 function11, Function0 function0, Function0 function02, int changedValue) {
        this.kind = 1;

        this.subscription = stateMarker;
        this.extra = context;
        this.onSelect = function1;
        this.onChange = function11;
        this.onClose = function0;
        this.onConfirm = function02;
        this.flags = changedValue;
    }
}
