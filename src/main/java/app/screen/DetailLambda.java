/*
 * Captures one TfaFormContent call (the content, one Function1, four Function0 callbacks and the
 * changed flags) and replays it with the composer given to invoke; final fields mean a replay
 * never sees newer arguments.
 */
package app.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import E.E0_2;

import androidx.compose.runtime.Composer;
import twofactor.verification.model.TfaCodeVerificationContent;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes {@code TfaFormContent} on recomposition.
 */
public final class DetailLambda implements Function2 {

    public final TfaCodeVerificationContent content;
    public final Function1 onSearchAction;
    public final Function0 onItemClick;
    public final Function0 onButtonAction;
    public final Function0 onClock;
    public final Function0 onError;
    public final int newFlags;

    public DetailLambda(TfaCodeVerificationContent content, Function1 onSearchAction, Function0 onItemClick, Function0 onButtonAction, Function0 onClock, Function0 onError, int newFlags) {
        this.content = content;
        this.onSearchAction = onSearchAction;
        this.onItemClick = onItemClick;
        this.onButtonAction = onButtonAction;
        this.onClock = onClock;
        this.onError = onError;
        this.newFlags = newFlags;
    }

    @Override
    public final Object invoke(Object composer3, Object it) {
        Composer composer = (Composer) composer3;
        ((Integer) it).intValue();
        // Only the stored flags count: the Integer argument is unboxed and dropped, and bit 0 is
        // set before E0_2.d.
        int updatedFlags = E0_2.d(newFlags | 1);
        // The four Function0 callbacks are positional and interchangeable by type, so keep their
        // order.
        TfaCodeVerificationUiKt.TfaFormContent(content, onSearchAction, onItemClick, onButtonAction, onClock, onError, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
