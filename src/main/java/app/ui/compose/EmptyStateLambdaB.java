/*
 * Restart lambda that EmptyStateScreen registers after skipping to the group end. Invoking it
 * re-enters showEmptyState with the stored flags.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class EmptyStateLambdaB implements Function2 {

    public final int changedFlags;

    public EmptyStateLambdaB(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // ORing in 1 makes stored 0 arrive as non-zero, so the re-entered showEmptyState closes
        // its group without skipping.
        EmptyStateScreen.showEmptyState(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
        return Unit.INSTANCE;
    }

}
