/*
 * Captures a ViewState, padding values, five callbacks and flags. On each invocation it draws
 * CouponCenterUiKt.CouponCenterAnimatedContent with them, in constructor order, followed by the
 * composer. The flags get their lowest bit set and pass through E0_2.d before the call. The
 * incoming Integer is only unboxed, and its value is not forwarded.
 */
package app.ui.compose2;

import E.E0_2;
import androidx.compose.foundation.layout.PaddingValues;
import app.coupon.effect.ViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {
    public final ViewState host;
    /**
     * Holds the PaddingValues given as the second constructor argument, which is forwarded in the
     * same position.
     */
    public final PaddingValues navController;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onResult;
    public final Function0 onDone;
    public final int flags;

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        Integer changed = (Integer) changedParam;
        // A null second argument throws NullPointerException here, before anything is drawn.
        changed.intValue();
        // For example, flags 0 give E0_2.d(1) and flags 2 give E0_2.d(3).
        int i = E0_2.d(this.flags | 1);

        // The arguments must keep the constructor's order, because the callbacks share the types
        // Function0 and Function1, and a swap would still compile but wire the wrong handler.
        CouponCenterUiKt.CouponCenterAnimatedContent(
                this.host,
                this.navController,
                this.onNavigate,
                this.onBack,
                this.onCancel,
                this.onResult,
                this.onDone,
                composer,
                i);

        return Unit.INSTANCE;
    }

    /**
     * Each argument is stored in the field of the same position, and invoke returns them in this
     * order, so a change to the parameter order here must be matched in invoke.
     */
    public NavigationLambda(ViewState chatEvent, PaddingValues navController, Function1 function1, Function0 function0, Function0 function02, Function1 function11, Function0 function03, int changedValue) {
        this.host = chatEvent;
        this.navController = navController;
        this.onNavigate = function1;
        this.onBack = function0;
        this.onCancel = function02;
        this.onResult = function11;
        this.onDone = function03;
        this.flags = changedValue;
    }
}
