package app.invite;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import y.h0_2;
import kotlin.jvm.functions.Function0;

public final class BlurOverlayComposable implements Function2 {
    public final MutableState<BlurState> $blurState;
    public final Function0<Unit> $onReset;

    /**
     * The parameter order is onReset then blurState, the reverse of the field declarations.
     */
    public BlurOverlayComposable(Function0 onReset, MutableState blurState) {
        this.$blurState = blurState;
        this.$onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The leading argument is true for every state except Blur and is evaluated whenever
            // this branch runs.
            androidx.compose.animation.a_2.d(this.$blurState.getValue() != BlurState.Blur, null, h0_2.c(null, 0.0F, 3), h0_2.d(null, 3), null, h0.d_2.c(-1731670908, new BlurOverlayContent(this.$onReset), composer), composer, 200064, 18);
        }
        return Unit.INSTANCE;
    }
}
