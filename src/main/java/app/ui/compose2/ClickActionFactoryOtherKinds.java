/*
 * Holds a kind and a target. invoke casts the target to the view model that the kind names, sends
 * that view model its single wish instance through process, and returns Unit.
 */
package app.ui.compose2;

import app.coupon.effect.ConfirmDialogWish;
import com.soltevio.ui.coupons.CouponsViewModel;
import com.soltevio.ui.kyc.mobywatel.MobywatelViewModel;
import kyc.mobywatel.MobywatelContinueWish;
import kotlin.Unit;

/**
 * ClickActionFactory's kinds 2 (continue the Mobywatel flow) and 0 (confirm the coupon dialog), moved here
 * unchanged: MobywatelContinueWish and ConfirmDialogWish are in no file.
 */
final class ClickActionFactoryOtherKinds {
    public final int kind;
    public final Object target;

    ClickActionFactoryOtherKinds(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    /**
     * Any kind other than 0 or 2 matches no case. Nothing is sent, and Unit is still returned.
     */
    public final Object invoke() {
        int n10 = this.kind;
        Object object = this.target;
        switch (n10) {
            case 2: {
                MobywatelContinueWish continueWish = MobywatelContinueWish.INSTANCE;
                ((MobywatelViewModel)object).process(continueWish);
                break;
            }
            // No break is needed here because case 0 is the last case in the switch.
            case 0: {
                ConfirmDialogWish confirmDialogWish = ConfirmDialogWish.INSTANCE;
                ((CouponsViewModel)object).process(confirmDialogWish);
            }
        }
        return Unit.INSTANCE;
    }
}
