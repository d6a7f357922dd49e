package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import app.coupon.effect.DismissDialogWish;
import app.torrilin.PagingLoadEvent;
import app.navigation.NavigateBackWish;
import com.soltevio.ui.coupons.CouponsViewModel;
import com.soltevio.ui.torriLin.TorriLinActivity;
import com.soltevio.ui.main.profile.subMenu.SubMenuViewModel;
import kotlin.Unit;

/**
 * The click handler is picked by kind, and target must be of the type that kind casts to.
 */
public final class ClickAction
implements Function0 {
    public final int kind;
    public final Object target;

    public ClickAction(int n10, Object object) {
        this.kind = n10;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int n10 = this.kind;
        Object object = this.target;
        // 1 sends PagingLoadEvent to the TorriLin paging loader, 0 dismisses the coupon dialog,
        // and any other kind navigates back from the submenu.
        switch (n10) {
            case 1: {
                int stable = TorriLinActivity.$stable;
                ((io.reactivex.rxjava3.subjects.PublishSubject)((TorriLinActivity)object).pagingLoaderTwo.getValue()).h(PagingLoadEvent.INSTANCE);
                break;
            }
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
