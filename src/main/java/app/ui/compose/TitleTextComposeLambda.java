/*
 * A composable body that passes its captured String to p4_2.b with every other argument left null,
 * zero or false, unless the composer may skip.
 */
package app.ui.compose;

import W.p4_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextComposeLambda implements Function2 {
    public final String text;

    public TitleTextComposeLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer $composer = (Composer)arg;
        // The body is skipped when the low two bits equal 2 and skipping is allowed; 3 always
        // runs.
        if ((((Number)param1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            p4_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
