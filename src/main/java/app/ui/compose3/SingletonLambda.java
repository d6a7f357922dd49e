/*
 * Stateless composable lambda, shared through INSTANCE and ComposableSingletons, that hands the
 * filled MoreVert icon to q1_2.c unless Compose lets it skip.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function2;
import W.q1_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SingletonLambda implements Function2 {
    public static final SingletonLambda INSTANCE = new SingletonLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Needs no captured state, so the one instance can skip whenever the mask's low two bits
        // are 2 and the composer allows it.
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            q1_2.c(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), null, null, 0L, composer2, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
