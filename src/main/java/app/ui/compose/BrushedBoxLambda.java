/*
 * Two-argument function that calls UiComponentsKt.IconWithTint with the color, style, alpha and
 * enabled values captured at construction, plus the Composer it receives. It always returns Unit.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BrushedBoxLambda implements Function2 {

    public final long color;
    public final ImageVector style;
    public final long alpha;
    public final boolean enabled;
    public final int changedFlags;

    public BrushedBoxLambda(long color, ImageVector style, long alpha,
            boolean enabled, int changedFlags) {
        this.color = color;
        this.style = style;
        this.alpha = alpha;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Sets bit 0 on the stored flags, the bit Compose uses to force the call, and
        // updateChangedFlags adjusts them before the call. The incoming changed value is only cast
        // to Integer and is otherwise ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        UiComponentsKt.IconWithTint(color, style, alpha, enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
