package app.ui.compose;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

public final class EmptyStateScreen {

    public static final void showEmptyState(int changedFlags, Composer composer) {
        ComposerImpl c = composer.startRestartGroup(1164022080);
        // Either way the restart group is ended and any returned scope replays this call with the
        // same flags. Only the skip path calls skipToGroupEnd first.
        if(changedFlags != 0 || !c.skipping()) {
            RecomposeScopeImpl updateScope = c.endRestartGroup();
            if(updateScope != null) {
                updateScope.updateScope = new EmptyStateLambda(changedFlags);
            }
        }
        else {
            c.skipToGroupEnd();
            RecomposeScopeImpl updateScope = c.endRestartGroup();
            if(updateScope != null) {
                updateScope.updateScope = new EmptyStateLambdaB(changedFlags);
            }
        }
    }

}
