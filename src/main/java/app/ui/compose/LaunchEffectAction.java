/*
 * No-argument action that starts a SnackbarDismissCoroutine for the captured state in the captured
 * scope and returns Unit straight away.
 */
package app.ui.compose;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.material3.SnackbarHostState;

public final class LaunchEffectAction implements Function0 {

    public final CoroutineScope scope;
    public final SnackbarHostState state;

    public LaunchEffectAction(CoroutineScope scope, SnackbarHostState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SnackbarDismissCoroutine coroutine = new SnackbarDismissCoroutine(state);
        // EmptyCoroutineContext adds nothing to the scope's own context, and invoke does not wait
        // for the launched coroutine to finish.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }

}
