/*
 * Composable lambda that shows SnackBarText with the captured label and click handler when not
 * skipped.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.compose.SnackbarsKt;
import kotlin.Unit;

public final class ButtonLambda implements Function2 {
    public final String $label;
    public final Function0<Unit> $onClick;

    public ButtonLambda(String label, Function0<Unit> onClick) {
        this.$label = label;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Skips only when the changed mask's low two bits are 2 and the composer allows it; e.g. 6
        // (binary 110) can skip, while 3 always draws.
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            SnackbarsKt.SnackBarText(this.$label, this.$onClick, null, false, null, composer2, 0, 28);
        }
        return Unit.INSTANCE;
    }
}
