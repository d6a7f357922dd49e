/*
 * Replays a call to UiComponentsKt.ActionChip. The click action, enabled flag, two colors, border
 * stroke, padding, content lambda and both flag words are captured once, and each invoke passes
 * them along with the Composer it is given.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ButtonLambda implements Function2 {

    public final Function0 onClick;
    public final boolean enabled;
    public final long color;
    public final long contentColor;
    public final BorderStroke shape;
    public final PaddingValues padding;
    /**
     * Held as ComposableLambdaImpl and passed on to ActionChip as a three-argument function.
     */
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    /**
     * Passed through unchanged, unlike changedFlags, which is recomputed on each invoke.
     */
    public final int defaultFlags;

    public ButtonLambda(Function0 onClick, boolean enabled,
            long color, long contentColor, BorderStroke shape, PaddingValues padding,
            ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.color = color;
        this.contentColor = contentColor;
        this.shape = shape;
        this.padding = padding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Sets bit 0 before updateChangedFlags, so stored flags 6 go in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        UiComponentsKt.ActionChip(onClick, enabled, color, contentColor, shape, padding, (kotlin.jvm.functions.Function3) content, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }

}
