/*
 * Restart callback that showSpinner stores with endRestartGroup; invoking it calls showSpinner
 * again with updateChangedFlags(changedFlags | 1), ignoring the Integer second argument.
 */
package app.compose.content;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
public final class SpinnerContentWrapper implements Function2 {
    /**
     * Holds the $changed value from the original call.
     */
    public final int changedFlags;

    public SpinnerContentWrapper(int changedBits) {
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SpinnerContent.showSpinner(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer);
        return Unit.INSTANCE;
    }
}
