/*
 * Composable lambda that draws a SmallPrimaryButton from the captured label, enabled flag and
 * click handler, unless Compose lets it skip.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.ui.compose.SnackbarsKt;
import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final String $label;
    public final Function0<Unit> $onClick;
    public final boolean $enabled;

    public ActionLambda(String label, boolean enabled, Function0 onClick) {
        this.$label = label;
        this.$onClick = onClick;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Trailing 0 and 20 are the changed and default masks; 20 is binary 10100, flagging
            // the third and fifth parameters, both passed null, as defaulted.
            SnackbarsKt.SmallPrimaryButton(this.$label, this.$onClick, null, this.$enabled, null, composer2, 0, 20);
        }
        return Unit.INSTANCE;
    }
}
