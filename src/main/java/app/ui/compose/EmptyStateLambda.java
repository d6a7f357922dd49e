/*
 * Restart lambda that EmptyStateScreen registers on its non-skipping path. Invoking it calls
 * showEmptyState again with the stored flags.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class EmptyStateLambda implements Function2 {

    public final int changedFlags;

    public EmptyStateLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // With bit 0 set, the flags passed in are non-zero, so the re-entered call takes its
        // non-skipping branch.
        EmptyStateScreen.showEmptyState(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
        return Unit.INSTANCE;
    }

}
