/*
 * Calls FailureBottomDialog again with the GenericDoneError, key and callback it captured,
 * whenever the composer restarts it.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.error2.GenericDoneError;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryBlockLambda implements Function2 {
    public final GenericDoneError holder;
    public final Function0 content;
    public final int changed;
    public final int key;

    /**
     * The constructor takes key before content, and that is also the order FailureBottomDialog
     * receives them.
     */
    public RetryBlockLambda(GenericDoneError holder, int key, Function0 content, int changed) {
        this.holder = holder;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p0) {
        Composer $composer = (Composer) p1;
        ((Integer) p0).intValue();
        // The low bit is forced on, so 0 becomes 1.
        int $changed = E.E0_2.d(this.changed | 1);
        DialogsKt.FailureBottomDialog(this.holder, this.key, this.content, $composer, $changed);
        return Unit.INSTANCE;
    }
}
