/*
 * Calls DialogWithIcon again with the index, state, painter and content lambda it captured,
 * whenever the composer restarts that call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposeLambda
implements Function2 {
    public final int index;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.ui.graphics.painter.Painter brush;
    /**
     * This lambda is stored as a ComposableLambdaImpl and cast to Function3 when it is handed to
     * DialogWithIcon.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;

    public ContentComposeLambda(int index, androidx.compose.runtime.MutableState state, androidx.compose.ui.graphics.painter.Painter brush, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.index = index;
        this.state = state;
        this.brush = brush;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer composer = (Composer)arg;
        ((Integer)param1).getClass();
        // Only the captured changed value feeds the flags; with its low bit set, 10 becomes 11.
        int flags = E.E0_2.d(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = this.content;
        DialogsKt.DialogWithIcon(this.index, this.state, this.brush, (kotlin.jvm.functions.Function3) composableContent, composer, flags);
        return Unit.INSTANCE;
    }
}
