/*
 * Stores a presenter and the changed flags of one ScreenContent call and replays it with the
 * composer given to invoke; ScreenContent registers one whenever its restart group yields a scope.
 */
package app.screen;

import kotlin.jvm.functions.Function2;

import E.E0_2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that re-invokes {@link ScreenContentKt#ScreenContent} on recomposition.
 */
public final class ScreenLambda implements Function2 {

    public final ScreenPresenter screen;
    public final int flags;

    public ScreenLambda(ScreenPresenter screen, int flags) {
        this.screen = screen;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming Integer is ignored; bit 0 is set on the stored flags before E0_2.d.
        int changed2 = E0_2.d(flags | 1);
        ScreenContentKt.ScreenContent(screen, composer1, changed2);
        return Unit.INSTANCE;
    }

}
