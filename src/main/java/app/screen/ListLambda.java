/*
 * Captures one TfaStateContent call (the state, the PaddingValues, one Function1, four Function0
 * callbacks and the changed flags) and replays it unchanged with the composer given to invoke.
 */
package app.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import E.E0_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import app.login.verification.WishTransformer;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes {@code TfaStateContent} on recomposition.
 */
public final class ListLambda implements Function2 {

    public final WishTransformer state;
    public final PaddingValues stateRef;
    public final Function1 onLoaded;
    public final Function0 onEmpty;
    public final Function0 onError;
    public final Function0 onLoading;
    public final Function0 onRetry;
    /**
     * Changed bits of the captured call, the only flag source used on replay.
     */
    public final int newFlags;

    public ListLambda(WishTransformer state, PaddingValues stateRef, Function1 onLoaded, Function0 onEmpty, Function0 onError, Function0 onLoading, Function0 onRetry, int newFlags) {
        this.state = state;
        this.stateRef = stateRef;
        this.onLoaded = onLoaded;
        this.onEmpty = onEmpty;
        this.onError = onError;
        this.onLoading = onLoading;
        this.onRetry = onRetry;
        this.newFlags = newFlags;
    }

    @Override
    public final Object invoke(Object composer2, Object it) {
        Composer composer = (Composer) composer2;
        ((Integer) it).intValue();
        // The Integer argument is unboxed and ignored; bit 0 is set on the stored flags before
        // E0_2.d.
        int updatedFlags = E0_2.d(newFlags | 1);
        // Argument order must match the constructor; the same-typed Function0 parameters would
        // accept a swap silently.
        TfaCodeVerificationUiKt.TfaStateContent(state, stateRef, onLoaded, onEmpty, onError, onLoading, onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
