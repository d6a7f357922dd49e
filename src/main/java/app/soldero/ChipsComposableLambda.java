/*
 * A two-argument function that a composer invokes with itself and a boxed Integer. It renders one
 * of three composables, chosen by the captured kind, and passes each the captured target plus a
 * changed-flags value built from the captured flags. The Integer argument is unboxed but its value
 * is not used, so a null there throws NullPointerException. Each branch returns Unit.INSTANCE.
 */
package app.soldero;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

import E.E0_2;

import app.addcard.ui.AddCardComposablesKt;
import app.taltazo.TaltaZoComponentsKt;

import com.soltevio.ui.soldeRo.SoldeRoChipsView;

import java.util.List;

import kotlin.Unit;

public final class ChipsComposableLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Parameter order is flags, kind, target, which differs from the field order, so callers must
     * pass the flags first.
     */
    public ChipsComposableLambda(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Object target = this.target;
        int flags = this.flags;
        int kind = this.kind;
        Object composerObject = first;
        ((Integer) second).intValue();
        // kind chooses the call, and target must match it. 0 needs an SoldeRoChipsView,
        // 1 a Function0, and any other value a List. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // OR-ing with 1 forces bit 0 on before the value goes to E0_2.d. For example,
                // flags 4 becomes 5, and flags 5 stays 5. The other two branches repeat the same
                // step.
                int updateChangedFlags = E0_2.d(flags | 1);
                ((SoldeRoChipsView) target).renderChips(updateChangedFlags, composer);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int updateChangedFlags2 = E0_2.d(flags | 1);
                AddCardComposablesKt.AddCardButton((Function0) target, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObject;
                int updateChangedFlags3 = E0_2.d(flags | 1);
                TaltaZoComponentsKt.PaymentDetailsList((List) target, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
