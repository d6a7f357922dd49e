/*
 * A composable body that holds a NavigationKind and a dismiss callback and passes them to
 * ToolbarsKt.NavigationIcon, with zero for both trailing int arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content block that shows the toolbar's NavigationIcon unless the composer can skip it.
 */
public final class ModalSheetContentLambda
implements Function2 {
    public final NavigationKind content;
    public final Function0<Unit> onDismiss;

    public ModalSheetContentLambda(NavigationKind content, Function0<Unit> onDismiss) {
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer $composer = (Composer)arg;
        // Skipping needs both conditions: 2 or 6 with skipping allowed skips, while 2 with
        // skipping disallowed still calls NavigationIcon.
        if ((((Number)param1).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ToolbarsKt.NavigationIcon(this.content, this.onDismiss, $composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
