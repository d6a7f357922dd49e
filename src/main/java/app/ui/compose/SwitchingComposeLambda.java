/*
 * Calls one of three composables again, chosen by mode, with the captured payload, slot and
 * changed values. Mode 0 goes to ModalSheetContent, mode 1 to LargeProviderCard, and any other
 * mode to Section. Both payload and slot are cast to the types each target needs, so the mode and
 * the stored objects must agree.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.identity.IdentityProvider;
import app.ui.discount.DiscountScreensKt;
import app.signin.ui.SignInScreens;
import java.io.Serializable;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposeLambda
implements Function2 {
    public final int mode;
    public final Serializable payload;
    public final Function slot;
    public final int changed;

    /**
     * The constructor takes mode last, after changed.
     */
    public SwitchingComposeLambda(Serializable payload, Function slot, int changed, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.slot = slot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Composer composer = (Composer) arg1;
        Integer n = (Integer) arg2;
        // Mode 0 needs an InputVerificationCodeWishMaker and a Function0, mode 1 an
        // IdentityProvider and a Function1, and the default a String and an h0.a_2. A mismatch
        // throws ClassCastException.
        switch (mode) {
            case 0: {
                n.getClass();
                int flags = E.E0_2.d(this.changed | 1);
                ComposeCommonKt.ModalSheetContent((InputVerificationCodeWishMaker) this.payload, (Function0) this.slot, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                n.intValue();
                // Every branch builds flags the same way: changed 4 gives 5.
                int flags = E.E0_2.d(this.changed | 1);
                SignInScreens.LargeProviderCard((IdentityProvider) this.payload, (Function1) this.slot, composer, flags);
                return Unit.INSTANCE;
            }
            // Negative modes and modes above 1 land here.
            default: {
                n.getClass();
                int flags = E.E0_2.d(this.changed | 1);
                h0.a_2 content = (h0.a_2) this.slot;
                DiscountScreensKt.Section((String) this.payload, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
