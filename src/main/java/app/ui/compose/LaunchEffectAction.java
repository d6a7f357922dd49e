package app.ui.compose;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.measurement.f0_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import material.SnackbarHostState;

public final class LaunchEffectAction implements Function0 {

    public final CoroutineScope scope;
    public final SnackbarHostState state;

    public LaunchEffectAction(CoroutineScope scope, SnackbarHostState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh SnackbarDismissCoroutine for state and hands it to scope, so
        // repeated calls create separate instances.
        SnackbarDismissCoroutine coroutine = new SnackbarDismissCoroutine(state, null);
        f0_2.h(scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }

}
