/*
 * Calls SubscriptionComposables.showText with the captured text and the Composer passed to invoke,
 * then returns Unit.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TextHeaderLambda implements Function2 {

    public final String text;
    public final int changedFlags;

    public TextHeaderLambda(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Built from the stored flags with bit 0 set, so 6 becomes 7, not from the changed
        // argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SubscriptionComposables.showText(text, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
