/*
 * Calls ThemeStyles.ThemedContentWithFlag again with the stored flag and content, passing flags
 * with bit 0 set and run through E0_2.d. ThemedContentWithFlag creates one when its
 * endRestartGroup scope is not null.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import E.E0_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemedContentLambda implements Function2 {
    /**
     * Holds tabletLayout as ThemedContentWithFlag had it after default resolution, which can be
     * the value from isTabletLayout rather than the caller's argument.
     */
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final int flags;

    public ThemedContentLambda(boolean enabled, ComposableLambdaImpl content, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updateChangedFlags = E0_2.d(this.flags | 1);
        ComposableLambdaImpl composableContent = this.content;
        ThemeStyles.ThemedContentWithFlag(this.enabled, composableContent, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
