/*
 * Builds a row's content from callWifiState. It obtains a Function0, either the object returned by
 * composer.g() or a new MultiSupplier over the state, and passes it to IconButton together with
 * the modifier from g_2.j(modifier, 24) and ComposableHolder.iconComposable.
 */
package app.ui.compose2;

import androidx.compose.material3.IconButtonKt;
import Z.Composer;
import Z.r0_2;
import app.elmelin.MultiSupplier;
import Ce.Function0;
import Ce.Function2;
import oe.Unit;

public final class SwitchRowContent
implements Function2 {
    public final r0_2<Boolean> callWifiState;

    public SwitchRowContent(r0_2<Boolean> composeState) {
        this.callWifiState = composeState;
    }

    @Override
    public final Object invoke(Object object, Object number) {
        Composer composer = (Composer)object;
        if ((((Number)number).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            composer.J(-2096511069);
            r0_2<Boolean> state = this.callWifiState;
            boolean bl2 = composer.I(state);
            Object object2 = composer.g();
            // A new MultiSupplier of kind 2 is built when composer.I(state) is true or
            // composer.g() returns Composer.a_2.a, and it is then handed to composer.B. Otherwise
            // the earlier object is reused.
            if (bl2 || object2 == Composer.a_2.a) {
                object2 = new MultiSupplier(2, state);
                composer.B(object2);
            }
            Function0 function0 = (Function0)object2;
            composer.A();
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.a;
            composer.J(-321915256);
            composer.A();
            IconButtonKt.IconButton(function0, androidx.compose.foundation.layout.g_2.j(modifier, 24), false, null, null, ComposableHolder.iconComposable, composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
