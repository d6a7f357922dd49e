/*
 * Composable entry that opens a restart group, emits nothing, and registers a restart lambda so
 * recomposition can call showEmptyState again.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
public final class EmptyStateScreen {

    public static final void showEmptyState(int changedFlags, Composer composer) {
        Composer c = composer.startRestartGroup(1164022080);
        // Non-zero flags, or a composer that cannot skip, close the group at once. Only flags
        // equal to 0 while skipping move past the group's old content first.
        if(changedFlags != 0 || !c.getSkipping()) {
            ScopeUpdateScope updateScope = c.endRestartGroup();
            if(updateScope != null) {
                updateScope.updateScope(new EmptyStateLambda(changedFlags));
            }
        }
        else {
            c.skipToGroupEnd();
            ScopeUpdateScope updateScope = c.endRestartGroup();
            if(updateScope != null) {
                updateScope.updateScope(new EmptyStateLambdaB(changedFlags));
            }
        }
    }

}
