/*
 * Two-argument function, called with a composer, that passes a flag read from blurState and a
 * remembered BlurOverlayContent built on onReset to androidx.compose.animation.a_2.d.
 */
package app.invite;

import Ce.p_2;

import Z.r0_2;

import kotlin.Unit;

import y.h0_2;

public final class BlurOverlayComposable implements p_2 {
    public final r0_2<BlurState> $blurState;
    public final Ce.a_2<Unit> $onReset;

    public BlurOverlayComposable(Ce.a_2 onReset, r0_2 blurState) {
        this.$blurState = blurState;
        this.$onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.k composer = (Z.k) obj;
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // The flag is true whenever blurState holds anything other than BlurState.Blur;
            // rememberComposableLambda keeps one content lambda across recompositions.
            androidx.compose.animation.a_2.d(this.$blurState.getValue() != BlurState.Blur, null, h0_2.c(null, 0.0F, 3), h0_2.d(null, 3), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1731670908, true, new BlurOverlayContent(this.$onReset), composer, 0), composer, 200064, 18);
        }
        return Unit.INSTANCE;
    }
}
