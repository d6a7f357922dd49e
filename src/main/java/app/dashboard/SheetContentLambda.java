/*
 * Stateless composable body shared through INSTANCE. When it is not skipped, it makes a single
 * call to Z_2.a.a.
 */
package app.dashboard;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import W.P0_2;
import W.Z_2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SheetContentLambda implements Function2 {
    public static final SheetContentLambda INSTANCE = new SheetContentLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reads the material3 ColorScheme from the composition local P0_2.a_6 and passes the
            // result of W.O0_2.B on it to Z_2.a.a. Every other value argument is null or zero.
            Z_2.a.a(null, 0.0F, 0.0F, null, W.O0_2.B((androidx.compose.material3.ColorScheme) composer.consume(P0_2.a_6)), composer, 196608, 15);
        }
        return Unit.INSTANCE;
    }
}
