/*
 * A single shared composable body that loads a drawable through Q0.d_2.a and passes it to
 * W.q1_2.b, with a color taken from the ColorScheme read from the composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultIconContent implements Function2 {
    public static final DefaultIconContent instance = new DefaultIconContent();

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer $composer = (Composer)arg;
        // The body is skipped when the low bits give 2 and skipping is allowed; 3 or 7 always
        // draws.
        if ((((Number)param1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            W.q1_2.b(Q0.d_2.a(2131230927, $composer, 6), null, null, W.O0_2.q((androidx.compose.material3.ColorScheme) $composer.consume(W.P0_2.a_6)), $composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
