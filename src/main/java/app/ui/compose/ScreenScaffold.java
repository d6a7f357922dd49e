/*
 * Composable that lays out a Scaffold with a snackbar slot and a content slot sharing one
 * remembered SnackbarHostState, then registers a restart lambda for recomposition.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import composable.ComposableLambdaKt;

import graphics.StringResourcesKt;

import material.ScaffoldKt;
import material.SnackbarHostState;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

public final class ScreenScaffold {

    public static final void showScaffold(int changedFlags, Composer composer) {
        ComposerImpl c = composer.startRestartGroup(-2048480569);
        // Flags equal to 0 with a skipping composer leave the previous output in place. Any set
        // bit, or a composer that cannot skip, rebuilds the scaffold.
        if(changedFlags == 0 && c.skipping()) {
            c.skipToGroupEnd();
        }
        else {
            c.startReplaceableGroup(-1121940379);
            Object snackbarState = c.rememberedValue();
            // The state is created only when the slot still holds the empty marker, and it is
            // stored so later recompositions reuse the same object. Both slot lambdas therefore
            // see one shared state.
            if (snackbarState == Composer.ComposerCompanion.EmptyComposerKey) {
                snackbarState = new SnackbarHostState();
                c.updateRememberedValue(snackbarState);
            }
            SnackbarHostState hostState = (SnackbarHostState)snackbarState;
            c.endReplaceableGroup(false);
            String title = StringResourcesKt.stringResource(2131951749, c);
            Modifier padding = PaddingKt.j(Modifier.Companion, 0.0f, 0.0f, 0.0f, 64, 7);
            ScaffoldKt.Scaffold(padding, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1383755457, new ScaffoldSlotLambda(hostState), c),
                    null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-991547624, new ScaffoldContentLambda(title, hostState), c),
                    c, 805309446, 502);
        }
        // Runs after both branches; the restart lambda is set only when endRestartGroup returns a
        // scope.
        RecomposeScopeImpl updateScope = c.endRestartGroup();
        if(updateScope != null) {
            updateScope.updateScope = new ScreenScaffoldLambda(changedFlags, 0);
        }
    }

}
