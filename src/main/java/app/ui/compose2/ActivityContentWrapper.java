/*
 * Replays an activity's content call as a (Composer, Integer) lambda. Kind 0 renders
 * CouponCenterActivity.renderContent with a CouponsViewModel, and any other kind renders
 * ProfileSubmenuActivity.Content with a SubMenuViewModel. The activity and view model are stored
 * as general types and cast only at call time, so each kind needs the matching pair or invoke
 * throws ClassCastException.
 */
package app.ui.compose2;

import E.E0_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.viewstate.MviViewModel;
import com.soltevio.ui.coupons.CouponCenterActivity;
import com.soltevio.ui.coupons.CouponsViewModel;
import com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity;
import com.soltevio.ui.main.profile.subMenu.SubMenuViewModel;
import kotlin.Unit;

public final class ActivityContentWrapper
implements Function2 {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final int changed;
    public final MviViewModel viewModel;
    public final int kind;

    public ActivityContentWrapper(androidx.appcompat.app.AppCompatActivity activity, MviViewModel mviViewModel, int n10, int n11) {
        this.kind = n11;
        this.activity = activity;
        this.viewModel = mviViewModel;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MviViewModel mviViewModel = this.viewModel;
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        int changed = this.changed;
        int kind = this.kind;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Both branches set bit 0 of the saved changed value, so 4 becomes 5, and pass it through
        // E0_2.d before handing it on. The caller's own flag argument is unboxed and dropped.
        switch (kind) {
            case 0: {
                int stable = CouponCenterActivity.$stable;
                int n10 = E0_2.d(changed | 1);
                ((CouponCenterActivity)activity).renderContent((CouponsViewModel)mviViewModel, composer, n10);
                break;
            }
            default: {
                int stable = ProfileSubmenuActivity.$stable;
                int n10 = E0_2.d(changed | 1);
                ((ProfileSubmenuActivity)activity).Content((SubMenuViewModel)mviViewModel, composer, n10);
            }
        }
        return Unit.INSTANCE;
    }
}
