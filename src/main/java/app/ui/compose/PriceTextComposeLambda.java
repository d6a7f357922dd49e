/*
 * A composable body that passes its captured painter to W.q1_2.b with null for the next two
 * arguments and 0L for the fourth, unless the composer may skip.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceTextComposeLambda
implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter text;

    public PriceTextComposeLambda(androidx.compose.ui.graphics.painter.Painter text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer $composer = (Composer)arg;
        // The body is skipped when the low two bits equal 2 and skipping is allowed; 1 & 3 = 1
        // runs it.
        if ((((Number)param1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            W.q1_2.b(this.text, null, null, 0L, $composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
