package app.ui.compose2;

import kotlin.jvm.functions.Function0;
import app.torrilin.DetailsWish;
import com.soltevio.ui.torriLin.TorriLinActivity;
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
        // 1 sends DetailsWish (turn on the recurring plan) to the TorriLin paging loader.
        switch (n10) {
            case 1: {
                ((TorriLinActivity)object).getPagingLoaderTwo().accept(DetailsWish.INSTANCE);
                break;
            }
            // The coupon dialog (0) and submenu (default) kinds stand in ClickActionOtherKinds.java,
            // out of the build with their screens.
            default:
                throw new IllegalArgumentException("kind " + n10);
        }
        return Unit.INSTANCE;
    }
}
