/*
 * Calls UiComponentsKt.ActionChipPreview with a captured click action, enabled flag and content
 * lambda, passing the Composer it receives and flags derived from changedFlags.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ClickableContentLambda implements Function2 {

    public final Function0 onClick;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public ClickableContentLambda(Function0 onClick, boolean enabled,
            ComposableLambdaImpl content, int changedFlags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The second argument is only cast to Integer. The flags sent are the stored ones with bit
        // 0 set, so 4 becomes 5 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        UiComponentsKt.ActionChipPreview(onClick, enabled, (kotlin.jvm.functions.Function3) content, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
