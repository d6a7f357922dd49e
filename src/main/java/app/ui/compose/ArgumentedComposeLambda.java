/*
 * Calls BottomDialogContent again with the title, subtitle, label, count, painter and click
 * callback it captured, so the composer can restart that call with a new Composer and an Integer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgumentedComposeLambda
implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final int count;
    public final androidx.compose.ui.graphics.painter.Painter style;
    public final Function0 onClick;
    public final int changed;

    public ArgumentedComposeLambda(String title, String subtitle, String label, int count, androidx.compose.ui.graphics.painter.Painter style, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.count = count;
        this.style = style;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p0) {
        Composer composer = (Composer)p1;
        ((Integer)p0).intValue();
        // The flags come from the captured changed value, not from the Integer argument; changed |
        // 1 sets the lowest bit, so 4 becomes 5, before E.E0_2.d is applied.
        int flags = E.E0_2.d(this.changed | 1);
        DialogsKt.BottomDialogContent(this.title, this.subtitle, this.label, this.count, this.style, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
