/*
 * A single shared composable body that loads a drawable through Q0.d_2.a and passes it to
 * P.l1_2.a, with 0L as the color-position argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryIconContent implements Function2 {
    public static final SecondaryIconContent instance = new SecondaryIconContent();

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer $composer = (Composer)arg;
        // The body is skipped when the low bits give 2 and skipping is allowed; otherwise it
        // draws.
        if ((((Number)param1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            P.l1_2.a(Q0.d_2.a(2131230927, $composer, 6), null, null, 0L, $composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
