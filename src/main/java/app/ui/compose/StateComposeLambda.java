/*
 * Calls DialogFrame again with the index, state and content lambda it captured, whenever the
 * composer restarts it.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposeLambda
implements Function2 {
    public final int index;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changed;

    public StateComposeLambda(int index, androidx.compose.runtime.MutableState state, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.index = index;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object param1) {
        Composer composer = (Composer)arg;
        ((Integer)param1).getClass();
        // The flags come from changed only; 22 becomes 23.
        int flags = E.E0_2.d(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = this.content;
        // Here the lambda is cast to Function2, whereas ContentComposeLambda casts the same kind
        // of field to Function3.
        DialogsKt.DialogFrame(this.index, this.state, (Function2) composableContent, composer, flags);
        return Unit.INSTANCE;
    }
}
