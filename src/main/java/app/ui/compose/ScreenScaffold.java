package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

import W.ScaffoldsKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
public final class ScreenScaffold {

    public static final void showScaffold(int changedFlags, Composer composer) {
        // The body is skipped only when changedFlags is 0 and the composer allows skipping.
        Composer c = composer.startRestartGroup(-2048480569);
        if(changedFlags == 0 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        else {
            c.startReplaceableGroup(-1121940379);
            Object snackbarState = c.rememberedValue();
            // The snackbar state is created once, on first composition, and reused afterwards.
            // Both scaffold slots receive this same instance.
            if (snackbarState == Composer.Companion.getEmpty()) {
                snackbarState = new SnackbarHostState();
                c.updateRememberedValue(snackbarState);
            }
            SnackbarHostState hostState = (SnackbarHostState)snackbarState;
            c.endReplaceableGroup();
            String title = StringResources_androidKt.stringResource(2131951749, c, 0);
            Modifier padding = androidx.compose.foundation.layout.f_2.j(Modifier.Companion, 0.0f, 0.0f, 0.0f, 64, 7);
            ScaffoldsKt.scaffold(padding, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1383755457, true, new ScaffoldSlotLambda(hostState), c, 0),
                    null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-991547624, true, new ScaffoldContentLambda(title, hostState), c, 0),
                    c, 805309446, 502);
        }
        // A null scope means nothing needs restarting. Otherwise the restart lambda replays this
        // call with the same changedFlags.
        ScopeUpdateScope updateScope = c.endRestartGroup();
        if(updateScope != null) {
            updateScope.updateScope(new ScreenScaffoldLambda(changedFlags, 0));
        }
    }

}
