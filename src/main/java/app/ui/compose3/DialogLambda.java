/*
 * Composable lambda that draws a SmallPrimaryButton labeled with the pending change's cancel
 * action name and wired to the captured dismiss handler.
 */
package app.ui.compose3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.subscription.model.PendingChange;
import app.ui.compose.SnackbarsKt;
import kotlin.Unit;

public final class DialogLambda implements Function2 {
    public final PendingChange $message;
    public final Function0<Unit> $onDismiss;

    public DialogLambda(PendingChange pendingChange, Function0<Unit> onDismiss) {
        this.$message = pendingChange;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        if ((((Number) num).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Mask 28 is binary 11100, flagging the third to fifth parameters as defaulted, so the
            // button's own default applies in place of the false passed fourth.
            SnackbarsKt.SmallPrimaryButton(this.$message.getCancelActionName(), this.$onDismiss, null, false, null, composer2, 0, 28);
        }
        return Unit.INSTANCE;
    }
}
