/*
 * Compose content lambda that draws a close navigation icon wired to the stored onClose callback,
 * or skips its group when the changed mask and Composer allow it.
 */
package app.screen2;

import kotlin.jvm.functions.Function2;

import app.ui.compose.NavigationKind;
import app.ui.compose.ToolbarsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class CloseButtonLambda implements Function2 {
    public final Function0<Unit> onClose;

    public CloseButtonLambda(
            final Function0<Unit> onClose) 
    {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The low two bits of the changed mask decide skipping: 6 gives 6 & 3 = 2, so the skip
        // path applies; 1 gives 1, so the icon is always drawn.
        final Composer w = (Composer) o;
        // Skip when nothing changed and the composer allows skipping.
        if (((((Number)o_2).intValue() & 0b11) == 0b10) && w.getSkipping()) {
            w.skipToGroupEnd();
        }
        else {
            ToolbarsKt.NavigationIcon(NavigationKind.Close, this.onClose, w, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
