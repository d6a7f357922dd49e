package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebViewHost implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final P.z2_2 navigator;

    public WebViewHost(kotlinx.coroutines.CoroutineScope scope, P.z2_2 navigator) {
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skipped when the low two bits of the changed word equal 2 and s() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1131412955);
            kotlinx.coroutines.CoroutineScope scopeLocal = this.scope;
            boolean scopeChanged = composer.changedInstance(scopeLocal);
            P.z2_2 navigatorLocal = this.navigator;
            boolean changed = scopeChanged | composer.changed(navigatorLocal);
            Object onClick = composer.rememberedValue();
            // The stored action is rebuilt when either check reports true or the stored value is
            // androidx.compose.runtime.Composer.Companion.getEmpty().
            if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Kind 0 makes the action launch a SnackbarDismissJob for navigator on scope.
                onClick = new DelegatingAction(scopeLocal, 0, navigatorLocal);
                composer.updateRememberedValue(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            composer.endReplaceGroup();
            P.k1.a(onClickAction, null, false, null, ComposableContents.secondaryContent, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
