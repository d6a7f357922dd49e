/*
 * One function object for three composable calls chosen by kind. Kind 0 shows an image through
 * SubscriptionComposables, kind 1 a coupon image, and any other kind the picker sheet content.
 * Each call gets the Composer passed to invoke and flags derived from changedFlags.
 */
package app.ui.compose;

import app.dashboard.SubscriptionPickerSheet;
import app.ui.compose2.CouponCenterUiKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class KindedLambda implements Function2 {

    public final int kind;
    public final Object payload;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags first, then kind and payload, an order that differs from
     * the field order.
     */
    public KindedLambda(int changedFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        // Kinds 0 and 1 need a String payload. Every other kind treats payload as
        // ComposableLambdaImpl, so a mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                ((Integer)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SubscriptionComposables.showImage(((String)payload), composer, updatedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                ((Integer)changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CouponCenterUiKt.CouponImage(((String)payload), composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
        ((Integer)changedArg).getClass();
        // Only kinds other than 0 and 1 reach this line. changedArg is cast to Integer and only
        // its class is read, and the flags follow the same bit-0 rule as the two cases above, so 0
        // becomes 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SubscriptionPickerSheet.PickerSheetContent(((ComposableLambdaImpl)payload), composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
