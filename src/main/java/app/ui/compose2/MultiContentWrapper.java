/*
 * Replays one of two composables as a (Composer, Integer) lambda, with the kind fixed by which
 * constructor ran. The coupon constructor sets kind 0 and renders ScreenHeaderKt.ScreenHeader; the
 * offer constructor sets kind 1 and renders SupportScreenKt.ChatOptionsContent. The shared fields
 * first and second hold strings for kind 0 but Function0 callbacks for kind 1, and invoke casts
 * them according to kind.
 */
package app.ui.compose2;

import E.E0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.screen2.SupportScreenKt;
import coupon.content.CouponUnavailableContent;
import mgm.notavailable.MgmNotAvailableForOfferContent;
import kotlin.Unit;

import java.io.Serializable;

public final class MultiContentWrapper
implements Function2 {
    public final Function0 action;
    public final int changed;
    /**
     * Holds either a CouponUnavailableContent or a DataOfferInfo; the switch in invoke casts it
     * back by kind.
     */
    public final Serializable content;
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiContentWrapper(CouponUnavailableContent couponUnavailableContent, String string, String string2, Function0 function0, int n10) {
        this.kind = 0;
        this.content = couponUnavailableContent;
        this.first = string;
        this.second = string2;
        this.action = function0;
        this.changed = n10;
    }

    public MultiContentWrapper(MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo dataOfferInfo, Function0 function0, Function0 function02, Function0 function03, int n10) {
        this.kind = 1;
        this.content = dataOfferInfo;
        this.action = function0;
        this.first = function02;
        this.second = function03;
        this.changed = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
        // Any kind other than 0 lands here, which, given the two constructors, means only kind 1.
        default: {
            Composer composer = (Composer)object;
            ((Integer)object2).intValue();
            // Each branch sets bit 0 on the saved changed value, so 16 becomes 17, before E0_2.d.
            int n10 = E0_2.d(this.changed | 1);
            SupportScreenKt.ChatOptionsContent((MgmNotAvailableForOfferContent.OfferInfo.DataOfferInfo)this.content, this.action, (Function0)this.first, (Function0)this.second, composer, n10);
            break;
        }
        case 0: {
            Composer composer = (Composer)object;
            ((Integer)object2).intValue();
            int n10 = E0_2.d(this.changed | 1);
            String string = (String)this.first;
            String string2 = (String)this.second;
            Function0 function0 = this.action;
            ScreenHeaderKt.ScreenHeader((CouponUnavailableContent)this.content, string, string2, function0, composer, n10);
        }
        }
        return Unit.INSTANCE;
    }
}
