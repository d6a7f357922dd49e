package app.ui.compose2;

import app.coupon.effect.DismissDialogWish;
import app.navigation.NavigateBackWish;
import com.soltevio.ui.coupons.CouponsViewModel;
import com.soltevio.ui.main.profile.subMenu.SubMenuViewModel;
import kotlin.Unit;

/** The kinds of ClickAction that other screens use, moved here unchanged. */
final class ClickActionOtherKinds {
    public final int kind;
    public final Object target;

    ClickActionOtherKinds(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    public final Object invoke() {
        int n10 = this.kind;
        Object object = this.target;
        // 0 dismisses the coupon dialog, and any other kind navigates back from the submenu.
        switch (n10) {
            case 0: {
                DismissDialogWish dismissDialogWish = DismissDialogWish.INSTANCE;
                ((CouponsViewModel)object).process(dismissDialogWish);
                break;
            }
            default: {
                NavigateBackWish navigateBackWish = NavigateBackWish.INSTANCE;
                ((SubMenuViewModel)object).process(navigateBackWish);
            }
        }
        return Unit.INSTANCE;
    }
}
