package app.ui.compose2;

import W.p1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.elmelin.MultiSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Draws the clickable row whose action is bound to callWifiState.
 */
public final class SwitchRowContent
implements Function2 {
    public final MutableState<Boolean> callWifiState;

    public SwitchRowContent(MutableState<Boolean> composeState) {
        this.callWifiState = composeState;
    }

    @Override
    public final Object invoke(Object object, Object number) {
        Composer composer = (Composer)object;
        // The mask 3 keeps the low two bits of the flags, so flags 6 gives 2. When that is 2 and
        // composer.getSkipping() holds, composer.skipToGroupEnd() runs in place of drawing.
        if ((((Number)number).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2096511069);
            MutableState<Boolean> state = this.callWifiState;
            boolean bl2 = composer.changed(state);
            Object object2 = composer.rememberedValue();
            // A new MultiSupplier is built only when composer.changed reports a change or the stored
            // slot is empty. Otherwise the stored object is reused unchanged.
            if (bl2 || object2 == Composer.Companion.getEmpty()) {
                object2 = new MultiSupplier(2, state);
                composer.updateRememberedValue(object2);
            }
            Function0 function0 = (Function0)object2;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            composer.startReplaceGroup(-321915256);
            composer.endReplaceGroup();
            p1_2.b(function0, androidx.compose.foundation.layout.g_2.j(modifier, 24), false, null, null, ComposableHolder.iconComposable, composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }
}
