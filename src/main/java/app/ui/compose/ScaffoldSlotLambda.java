/*
 * Slot lambda that shows a SnackbarHost for the captured state, or skips when the composer allows
 * it.
 */
package app.ui.compose;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
public final class ScaffoldSlotLambda implements Function2 {

    public final SnackbarHostState state;

    public ScaffoldSlotLambda(SnackbarHostState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Skips only when changed & 3 equals 2 and the composer is skipping. Changed 2 may skip,
        // while changed 0 always draws.
        if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            SnackbarHostKt.SnackbarHost(state, null, null, composer, 6, 6);
        }
        return Unit.INSTANCE;
    }

}
