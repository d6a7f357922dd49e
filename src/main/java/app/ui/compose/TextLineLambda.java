/*
 * Forwards the captured text to SubscriptionComposables.showLabel together with the Composer given
 * to invoke.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class TextLineLambda implements Function2 {

    public final String text;
    public final int changedFlags;

    public TextLineLambda(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The changed argument is cast but its value is not used. The stored flags gain bit 0, so
        // 0 goes in as 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SubscriptionComposables.showLabel(text, composer, updatedFlags);
        return Unit.INSTANCE;
    }

}
